/*
 * Converts a list of Integers to a comma-joined column value for greenDAO and parses it back.
 */
package com.dallatia.camviewplus.db;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a list of channel numbers as a comma-separated column ("0,3,5").
 */
public class IntegerListConverter implements PropertyConverter<List<Integer>, String> {

    @Override
    public List<Integer> convertToEntityProperty(String databaseValue) {
        List<Integer> list = new ArrayList<>();
        // A null or empty column gives an empty, modifiable list.
        if (databaseValue == null || databaseValue.isEmpty()) {
            return list;
        }
        for (String item : databaseValue.split(",")) {
            // trim lets "0, 3" parse. A piece that is not a number throws NumberFormatException.
            list.add(Integer.valueOf(item.trim()));
        }
        return list;
    }

    @Override
    public String convertToDatabaseValue(List<Integer> entityProperty) {
        StringBuilder builder = new StringBuilder();
        for (Integer value : entityProperty) {
            // Puts a comma only between items, so [0, 3, 5] gives "0,3,5", and an empty list gives
            // "", which reads back as an empty list.
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(value);
        }
        return builder.toString();
    }
}
