/*
 * Abstract View base that also implements ViewCapability; loading the class constructs a
 * SwitchLambda with argument 3.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class CustomView extends View implements ViewCapability {
    public static final int LOCATION = 0;

    static {
        new SwitchLambda(3);
    }

    public CustomView(Context context) {
        super(context);
    }
}
