/*
 * A three-method interface; two of its methods take an o_2 value.
 */
package m;

public interface b0_2 {
    void b(o_2 value, boolean flag);

    void d();

    boolean e(o_2 value);
}
