/*
 * Holds one row of the city table: its id, name and index.
 */
package com.pellevo.db.sddb.table.city;

public class CityBean {

	public String cityId;
	public String cityName;
	public String index;

}
