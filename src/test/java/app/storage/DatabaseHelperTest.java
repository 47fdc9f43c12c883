/*
 * Checks the Servers table through DatabaseHelper under Robolectric. An insert makes serverExists
 * true, an update rewrites the name, and a second insert of an existing id adds no row.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.models.ServerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    @Test
    public void insertUpdateAndServerExists() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        ServerInfo server = new ServerInfo("7", "Paris", "vpn-fr.example", "FR", "France", "remote a", "1");
        assertFalse(db.serverExists(7));
        db.insertServer(server);
        assertTrue(db.serverExists(7));
        server.name = "Lyon";
        server.favoriteStatus = "0";
        db.updateServer(7, server);
        // The count of one below shows that the repeated id 7 was not duplicated. The row keeps
        // favoriteStatus 1 even though the object now holds "0", while the name has taken the
        // update.
        db.insertServer(server);
        Cursor row = db.getReadableDatabase().rawQuery("SELECT name, favoriteStatus FROM Servers", null);
        assertEquals(1, row.getCount());
        row.moveToFirst();
        assertEquals("Lyon", row.getString(0));
        assertEquals(1, row.getInt(1));
        row.close();
    }
}
