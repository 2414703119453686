/*
 * A progress button whose setEnabled passes false through whenever forceDisabled is true, whatever
 * value was requested.
 */
package com.albedor.tpmw.core.app.presentation.timer;

import android.content.Context;
import android.util.AttributeSet;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

public class TimerButton extends TpmwProgressButton {

    /**
     * While this is true, setEnabled(true) still leaves the button disabled.
     */
    private boolean forceDisabled;

    public TimerButton(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public TimerButton(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(forceDisabled ? false : enabled);
    }
}
