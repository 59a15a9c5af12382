/*
 * Base request with a fixed name and argument array, plus public activity and code fields that the
 * constructor leaves at null and 0.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

public class Request2 {

    public Request2(final String name, final Object... arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    public FragmentActivity activity;

    public int code;

    public final Object[] arguments;

    public final String name;
}
