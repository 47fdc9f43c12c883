/*
 * Reports taps on RecyclerView rows without taking the touch stream. Each intercepted event goes
 * to a GestureDetector, and when the detector reports a finished single tap over a child view, the
 * listener gets that view and its adapter position.
 */
package app.servers;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Turns a tap on a row of the list into onClick(row, position). */
public class ServerTouchListener implements RecyclerView.OnItemTouchListener {
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public final GestureDetector gestureDetector;
    public final OnItemClickListener listener;

    public ServerTouchListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        // Only onSingleTapUp returns true, so onTouchEvent reports true on the lift of a tap and
        // not on a down event or a scroll.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (row != null && gestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition can give RecyclerView.NO_POSITION (-1) for a row whose data
            // is changing, so a listener should check for it.
            listener.onClick(row, recyclerView.getChildAdapterPosition(row));
        }
        // Returning false leaves every event to the RecyclerView, so scrolling still works and the
        // onTouchEvent below is not called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
