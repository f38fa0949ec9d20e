package shadows;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.ServiceManager.ServiceNotFoundException;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the phone's IR emitter (a device), as a Robolectric shadow: Robolectric has no
 * consumer IR service. It says whether an emitter is present and records what is transmitted.
 */
@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    /** False stands for a system without the IR service: getSystemService then gives null. */
    public static boolean hasService = true;
    /** False stands for a phone without an emitter. */
    public boolean hasEmitter = true;
    /** Each transmission: the carrier in Hz, then the pattern in microseconds. */
    public final List<int[]> transmitted = new ArrayList<>();

    @Implementation
    protected void __constructor__(Context context) throws ServiceNotFoundException {
        if (!hasService) {
            throw new ServiceNotFoundException(Context.CONSUMER_IR_SERVICE);
        }
    }

    @Implementation
    protected boolean hasIrEmitter() {
        // Gives the test's field, where the framework asks the system IR service.
        return hasEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        // Records the carrier and then the pattern as one array, where the framework sends them to
        // the emitter.
        int[] sent = new int[pattern.length + 1];
        sent[0] = carrierFrequency;
        System.arraycopy(pattern, 0, sent, 1, pattern.length);
        transmitted.add(sent);
    }
}
