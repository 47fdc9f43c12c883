/*
 * A long press asks the BoardActivity to sync its servers, passing the pressed view, and returning
 * true consumes the event.
 */
package app.ui.callbacks;

import android.view.View;

import com.evbeNix.apps.ui.BoardActivity;

public final class BoardLongClickListener implements View.OnLongClickListener {

    public final BoardActivity activity;


    public BoardLongClickListener( BoardActivity activity) {
        this.activity=activity;
    }

    @Override
    public final boolean onLongClick(View view) {

        activity.syncServers(view);
        return true;
    }
}
