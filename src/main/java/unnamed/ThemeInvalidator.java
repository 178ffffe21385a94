package unnamed;

import com.airbnb.mvrx.MvRxState;

import app.settings.app.preferences.ThemeViewModelProvider;
import d.b.a.z;

/**
 * captured must be a ThemeViewModelProvider whose view is a z, or the casts throw
 * ClassCastException.
 */
public final class ThemeInvalidator extends t.u.c.i implements t.u.b.l {
    // both variants invalidate the captured view on a state change
    public final int kind;
    public final Object captured;

    @Override
    public final Object x(Object it) {
        switch(this.kind) {
        case 0:
            // A null state is rejected before the view is touched.
            if((MvRxState)it == null) {
                t.u.c.h.g("it");
                throw null;
            }
            ((z)((ThemeViewModelProvider)this.captured).view).v();
            return t.o.a;
        case 1:
            if((MvRxState)it == null) {
                t.u.c.h.g("it");
                throw null;
            }
            ((z)((ThemeViewModelProvider)this.captured).view).v();
            return t.o.a;
        default:
            // Any other kind throws a NullPointerException.
            throw null;
        }
    }

    public ThemeInvalidator(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

}
