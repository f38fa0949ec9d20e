package androidx.appcompat.view.menu;

/**
 * Stand-in for the support library's menu builder: only its setting that shows icons in the
 * overflow. Framework menus are never of this type.
 */
public class MenuBuilder {
    private boolean optionalIconsVisible;

    public void setOptionalIconsVisible(boolean visible) {
        // Only stored here, whereas AndroidX's builder uses it to show icons in the overflow.
        optionalIconsVisible = visible;
    }
}
