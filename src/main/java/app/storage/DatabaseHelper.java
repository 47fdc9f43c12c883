/*
 * Stores server records in one SQLite table created at schema version 1. insertServer writes a
 * full row, including the caller's id; updateServer rewrites a row's descriptive columns, matched
 * by id; serverExists reports whether a row with that id is present. Each write opens the writable
 * database and closes it once the statement runs. Exceptions are logged in the writers and turn
 * into false in serverExists.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.models.ServerInfo;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS ";
    private static final String TABLE_SERVERS = "Servers";
    private static final String ID = "id";
    private static final String NAME = "name";
    private static final String SERVER_IP = "serverIP";
    private static final String COUNTRY_CODE = "countryCode";
    private static final String COUNTRY = "country";
    private static final String SERVER_CONFIG = "serverConfig";
    private static final String FAVORITE_STATUS = "favoriteStatus";

    public DatabaseHelper(Context context) {
        // onUpgrade is empty, so changing this version number would not alter the existing table.
        super(context, "db_reluxvpn.db", null, 1);
       }

    @Override
    public void onCreate(SQLiteDatabase db) {


        // IF NOT EXISTS lets this run against an existing table without error; favoriteStatus
        // starts at 0 unless a value is given.
        String sql = CREATE_TABLE + "Servers" + " (" + ID + " INTEGER PRIMARY KEY, " + NAME + " VARCHAR,"+SERVER_IP  + " VARCHAR, " + COUNTRY_CODE + " VARCHAR ," + COUNTRY + " VARCHAR,"+SERVER_CONFIG+" TEXT,"+FAVORITE_STATUS+" INTEGER DEFAULT 0 "+");";

        db.execSQL(sql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    public void insertServer(ServerInfo server) {
        SQLiteDatabase db = this.getWritableDatabase();

        try {

            ContentValues cv = new ContentValues();
            // The id comes from the caller and is the primary key; SQLiteDatabase.insert returns
            // -1 on a duplicate rather than throwing, so that case does not reach the catch.
            cv.put(DatabaseHelper.ID, server.id);
            cv.put(DatabaseHelper.NAME, server.name);
            cv.put(DatabaseHelper.SERVER_IP, server.serverIP);
            cv.put(DatabaseHelper.COUNTRY_CODE, server.countryCode);
            cv.put(DatabaseHelper.COUNTRY, server.country);
            cv.put(DatabaseHelper.SERVER_CONFIG, server.serverConfig);
            cv.put(DatabaseHelper.FAVORITE_STATUS, server.favoriteStatus);

            db.insert(TABLE_SERVERS, null, cv);

            db.close();


        } catch (Exception ex) {

            Log.w("App:", ex);
        }


    }

    public void updateServer(int id, ServerInfo server) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {

            ContentValues cv = new ContentValues();
            // id and favoriteStatus are not put here, so an update keeps the stored favorite flag.
            cv.put(DatabaseHelper.NAME, server.name);
            cv.put(DatabaseHelper.SERVER_IP, server.serverIP);
            cv.put(DatabaseHelper.COUNTRY_CODE, server.countryCode);
            cv.put(DatabaseHelper.COUNTRY, server.country);
            cv.put(DatabaseHelper.SERVER_CONFIG, server.serverConfig);


            // Only the row whose id matches changes; if no row matches, nothing happens.
            db.update(DatabaseHelper.TABLE_SERVERS, cv, DatabaseHelper.ID + " =" + id, null);

            db.close();


        } catch (Exception ex) {

            Log.w("App:", ex);
        }


    }

    public boolean serverExists(int id){

        try {

          SQLiteDatabase db = this.getReadableDatabase();

          // Any row returned means the id is present; cursor count 0 means absent.
          Cursor c =  db.rawQuery("Select * from " + DatabaseHelper.TABLE_SERVERS + " where  " + DatabaseHelper.ID + " =" + id, null);

          if(c.getCount()<=0)
          {
              c.close();

              return  false;
          }

             c.close();

            return true;


        } catch (Exception ex) {

            // A query failure is reported the same way as a missing row.
            return false;

        }



    }


}
