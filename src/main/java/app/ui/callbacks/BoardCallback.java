package app.ui.callbacks;

import com.evbeNix.apps.ui.BoardActivity;

import com.google.gson.reflect.TypeToken;

import app.models.ServerItem;

import java.util.ArrayList;

/**
 * Gson's type token for an ArrayList of ServerItem; the activity is held
 * for callers.
 */
public class BoardCallback extends TypeToken<ArrayList<ServerItem>> {

    public final BoardActivity activity;

    public BoardCallback(BoardActivity activity) {
        this.activity = activity;
    }


}
