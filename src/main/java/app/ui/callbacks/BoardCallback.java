package app.ui.callbacks;

import com.evbeNix.apps.ui.BoardActivity;

import e.c.f.d0.a;

import app.models.ServerItem;

import java.util.ArrayList;

/**
 * Generic subclass of a with an ArrayList of ServerItem as its type argument; the activity is held
 * for callers.
 */
public class BoardCallback extends a<ArrayList<ServerItem>> {

    public final BoardActivity activity;

    public BoardCallback(BoardActivity activity) {
        this.activity = activity;
    }


}
