package b.b.o.i;

/**
 * Stand-in for the support library's menu builder (renamed b.b.o.i.g): only its flag that shows
 * icons in the overflow. Framework menus are never of this type.
 */
public class g_2 {
    public boolean t_2;
}
