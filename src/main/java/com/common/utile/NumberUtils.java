/*
 * Converts strings and boxed numbers into primitives or text, swallowing parse errors and falling
 * back to a default.
 */
package com.common.utile;

import android.text.TextUtils;

public class NumberUtils {

	/**
	 * Empty or unparsable text yields n, e.g. ("12", 0) gives 12 but ("1.5", 0) gives 0.
	 */
	public static  int getIntDefault(String i,int n){
		int s=n;
		if(!TextUtils.isEmpty(i)){
			try {
				s=Integer.parseInt(i);
			}catch(Exception e){}
		}
		return s;
	}
	
	public static String getIntegerDefault(Integer put,int i){
	String s="";
	if(put==null){
		s+=i;
	}else{
		try {
		s=""+put;
		}catch(Exception e){
			s+=i;
		}
	}
	return s;
	}
	
	public static long getLong(Long i){
		long l=0;
		if(i!=null){
			try {
				l=i;
			}catch(Exception e){
				
			}
		}
		return l;
	}

	/**
	 * Unlike the overload that takes a default, empty or unparsable text yields null rather than a
	 * number.
	 */
	public static Long getStringToLong(String str){
		Long l=null;
		if(str!=null){
			try {
				l=Long.parseLong(str);
			}catch(Exception e){

			}
		}
		return l;
	}


	public static long getStringToLong(String str,long def){
		long l=def;
		if(!TextUtils.isEmpty(str)){
			try {
				l=Long.parseLong(str);
			}catch(Exception e){

			}
		}
		return l;
	}


	
	
	public static String getString(Integer s){
		String i="";
		if(s!=null){
			
			i=""+s;
			
		}
		return i;
	}
	
	
	/**
	 * Parses a decimal integer, so a hex form such as "#FF0000" fails and leaves the default
	 * color.
	 */
	public static int getClor(String str){
		int s=0xff666666;
		if(!TextUtils.isEmpty(str)){
			try {
				s=Integer.parseInt(str);
			}catch(Exception e){}
		}
		return s;
	}
	
	
	/**
	 * Empty text yields 0 but unparsable text yields -1, e.g. "abc" gives -1 and "2.5" gives 2.5.
	 */
	public static  float geFloat(String i){
		float s=0;
		if(TextUtils.isEmpty(i)){
			s=0;
		}else{
			s=-1;
			try {
			s=Float.parseFloat(i);
			}catch(Exception e){}
		}
		return s;
	}

	public static long getLong(String i,long n){
		long l=n;
		if(!TextUtils.isEmpty(i)){
			try {
				l=Long.parseLong(i);
			}catch(Exception e){}
		}
		return l;
	}
	
	
}
