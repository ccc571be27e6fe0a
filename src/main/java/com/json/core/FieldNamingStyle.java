/*
 * Converts a reflected field's name into a JSON key, with each constant applying one rule. The two
 * private helpers do the work: separateCamelCase inserts a separator before every uppercase letter
 * except a leading one, and modifyString uppercases the first letter while keeping any non-letter
 * prefix.
 */
package com.json.core;

import java.lang.reflect.Field;

/**
 * Json字段映射策略
 */
public enum FieldNamingStyle  implements FieldNamingStrategy{
    /**
     * 完全匹配
     */
    IDENTITY {
        @Override
        public final String translateName(Field f) {
            return f.getName();
        }
    },
    /**
     * 首字母大写
     */
    UPPER_CAMEL_CASE {
        @Override
        public final String translateName(Field f) {
            return modifyString(f.getName(), 0, "");
        }
    },
    /**
     *首字母大写，大写字母之间用空格分割
     */
    UPPER_CAMEL_CASE_WITH_SPACES {
        @Override
        public final String translateName(Field f) {
            return modifyString(FieldNamingStyle.separateCamelCase(f.getName(), " "), 0, "");
        }
    },
    /**
     *驼峰式命名 大写之间应用 "_"分割
     */
    LOWER_CASE_WITH_UNDERSCORES {
        @Override
        public final String translateName(Field f) {
            return FieldNamingStyle.separateCamelCase(f.getName(), "_").toLowerCase();
        }
    },
    /**
     * 驼峰式命名 大写之间应用 "-"分割
     */
    LOWER_CASE_WITH_DASHES {
        @Override
        public final String translateName(Field f) {
            return FieldNamingStyle.separateCamelCase(f.getName(), "-").toLowerCase();
        }
    };


    /**
     * For example, "userName" with "_" gives "user_Name", which LOWER_CASE_WITH_UNDERSCORES
     * lowercases to "user_name". Every capital of "URL" after the first is split off, giving
     * "U_R_L".
     */
    private static String separateCamelCase(String name, String separator) {
        StringBuilder translation = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char character = name.charAt(i);
            if (Character.isUpperCase(character) && translation.length() != 0) {
                translation.append(separator);
            }
            translation.append(character);
        }
        return translation.toString();
    }
    /**
     * Copies leading non-letters into the result, then uppercases the first letter: "_name" keeps
     * "_" and becomes "_Name". A name whose first letter is already uppercase is returned
     * unchanged. An empty name makes charAt(0) throw.
     */
    private static String modifyString(String name,int firstCharacterPosition,String filler) {
        int i=firstCharacterPosition;
        char firstCharacter = name.charAt(i);
        StringBuilder modifiedString = new StringBuilder(filler);
        while (i < name.length()-1 && !Character.isLetter(firstCharacter)) {
            modifiedString.append(firstCharacter);
            i++;
            firstCharacter = name.charAt(i);
        }
        if (i == name.length()) {
            return modifiedString.toString();
        }
        if (!Character.isUpperCase(firstCharacter)) {
            String modifiedTarget = modifyString(Character.toUpperCase(firstCharacter),name.substring(++i));
            return modifiedString.append(modifiedTarget).toString();
        } else {
            return name;
        }
    }

    /**
     * Joins the uppercased letter with the rest; an empty or null rest yields just the letter.
     */
    private static String modifyString(char firstCharacter,String srcString) {
        return (srcString!=null&&srcString.length()>0)?firstCharacter+srcString:String.valueOf(firstCharacter);
    }

}
