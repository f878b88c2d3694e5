package com.dorvovex.pro.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.misc.IOUtils;
import com.j256.ormlite.support.ConnectionSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens kbc.db from the app's databases folder. The first time, when no file exists there yet, it
 * copies a prebuilt kbc.db out of the assets.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

	private static final String DATABASE_NAME = "kbc.db";

	private static final int DATABASE_VERSION = 1;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		String DB_PATH = context.getDatabasePath(DATABASE_NAME).getParent()
				+ "/";
		// The copy runs only when the file is absent, so an existing database and the answered
		// flags saved in it are never overwritten.
		if (!checkdatabase(DB_PATH, DATABASE_NAME))
			createDbFromAssets(context, DB_PATH, DATABASE_NAME);
	}

	// copies the database bundled in the assets into the databases folder
	private void createDbFromAssets(Context context, String path, String dbName) {

		InputStream myInput = null;
		OutputStream myOutput = null;
		String outFileName = path + dbName;
		try {

			// A missing asset ends in the catch below: the error is printed and the helper carries
			// on without a copied file.
			myInput = context.getAssets().open(dbName);
			Log.i(DatabaseHelper.class.getName(), "DB Path : " + outFileName);

			File directory = new File(path);
			// The databases folder may not exist yet on a fresh install, so it is created before
			// the file is opened.
			directory.mkdirs();

			myOutput = new FileOutputStream(outFileName);

			// transfer bytes from the input file to the output file
			copyStream(myInput, myOutput);
		} catch (IOException e) {
			e.printStackTrace();
			// A copy that broke off closes its streams and removes the partial file, so the next
			// start copies the database again.
			IOUtils.closeQuietly(myOutput);
			IOUtils.closeQuietly(myInput);
			new File(outFileName).delete();
		}

	}

	private void copyStream(InputStream is, OutputStream os)
			throws IOException {
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, and the loop stops on that.
		while ((length = is.read(buffer)) > 0) {
			os.write(buffer, 0, length);
		}

		// Both streams are closed here after a full copy; after a failure the caller closes them.
		os.flush();
		os.close();
		is.close();
	}

	// returns true if database exists
	private boolean checkdatabase(String path, String database) {
		File dbFile = new File(path + database);
		boolean exists = dbFile.exists();
		Log.d(DatabaseHelper.class.getName(), "DB Exist : " + exists);
		return exists;
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		Log.d(DatabaseHelper.class.getName(), "onCreate");

	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase,
			ConnectionSource connectionSource, int oldVersion, int newVersion) {

		Log.d(DatabaseHelper.class.getName(),
				"onUpgrade from " + oldVersion + " to " + newVersion);

	}

	@Override
	public void close() {
		super.close();
	}
}
