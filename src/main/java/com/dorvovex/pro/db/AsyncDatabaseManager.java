/*
 * Keeps the GameDatabaseHelper it is given and does nothing else with it.
 */
package com.dorvovex.pro.db;

public class AsyncDatabaseManager {

	private GameDatabaseHelper dbHelper;
	
	public AsyncDatabaseManager(GameDatabaseHelper dbHelper){
		this.dbHelper = dbHelper;
	}
}
