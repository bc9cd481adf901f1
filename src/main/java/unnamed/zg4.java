/*
 * Snapshots seven builder slots into final boxed fields; slot order differs from field order, with
 * b taken from builder.c, c from builder.d and d from builder.b.
 */
package unnamed;

public final class zg4 {
    public final Long a;
    public final ug4 b;
    public final bg4 c;
    public final Integer d;
    public final Integer e;
    public final Integer f;
    public final Integer g;

    public zg4(vk builder) {
        this.a = (Long)builder.a;
        this.b = (ug4)builder.c;
        this.c = (bg4)builder.d;
        this.d = (Integer)builder.b;
        this.e = (Integer)builder.e;
        this.f = (Integer)builder.f;
        this.g = (Integer)builder.g;
    }
}
