/*
 * Parses with JsonParser first to find the shape, then maps each element to clazz with Gson.
 */
package com.jaldatec.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON 数组或单个对象转成列表；解析不出内容时返回只含一个 null 的列表
 */
public class Json2Bean {

    public static <T> List<T> getList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<T>();
        try {
            Gson gson = new Gson();
            JsonElement element = new JsonParser().parse(json);
            if (element.isJsonArray()) {
                for (JsonElement item : element.getAsJsonArray()) {
                    // A JSON null element is added to the list as null.
                    list.add(gson.fromJson(item, clazz));
                }
            } else if (element.isJsonObject()) {
                // A JSON object becomes a one-item list; a primitive such as 5 adds nothing.
                list.add(gson.fromJson(element, clazz));
            }
        } catch (Exception e) {
            // A parse error partway through an array keeps the items already added.
            e.printStackTrace();
        }
        // An empty array, a primitive or a failed parse all yield [null], so get(0) never throws
        // but may return null; callers cannot tell an empty array from an error.
        if (list.isEmpty()) {
            list.add(null);
        }
        return list;
    }
}
