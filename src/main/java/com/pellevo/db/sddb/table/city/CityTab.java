/*
 * Names the city table, its columns and its create statement, plus the cursor positions readCursor
 * uses; those positions follow the create statement's column order, and city_other is not read.
 */
package com.pellevo.db.sddb.table.city;

public class CityTab {
	
	public static String TABLE_NAME="locality";
	
	public static String CITY_NAME="city_name";
	public static String CITY_ID="city_id";
	public static String CITY_INDEX="city_intex";
	public static String CITY_OTHER="city_other";
	
	public static String SQL_CREAT_DB = "create table if not exists "+ TABLE_NAME + " ("
	+ CITY_INDEX + " INTEGER primary key AUTOINCREMENT,"
	+ CITY_NAME + " txt,"
	+ CITY_ID + " txt,"	
	+ CITY_OTHER +" txt);";


	public static int I_CITY_INDEX=0;
	public static int I_CITY_NAME=1;
	public static int I_CITY_ID=2;
}
