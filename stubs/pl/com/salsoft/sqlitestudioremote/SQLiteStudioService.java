// Stand-in for SQLiteStudioRemote (pl.com.salsoft.sqlitestudioremote), written for this project from
// its caller; it is not the library. The library serves the app's databases to the SQLiteStudio
// desktop tool in debug builds; this stand-in opens no port and serves nothing.
package pl.com.salsoft.sqlitestudioremote;

import android.content.Context;
import android.util.Log;

public class SQLiteStudioService {

    private static final SQLiteStudioService INSTANCE = new SQLiteStudioService();

    public static SQLiteStudioService instance() {
        return INSTANCE;
    }

    public void start(Context context) {
        Log.i("SQLiteStudioService", "stand-in: no remote database service");
    }
}
