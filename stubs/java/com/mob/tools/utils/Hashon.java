// Stand-in for MobTools' Hashon (not on Maven Central): JSON text to a map, parsed with fastjson.
package com.mob.tools.utils;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

public class Hashon {

    /** Returns null when the text is not a JSON object. */
    @SuppressWarnings("unchecked")
    public <T> HashMap<String, T> fromJson(String json) {
        try {
            return new HashMap<String, T>((Map) JSON.parseObject(json));
        } catch (Exception e) {
            return null;
        }
    }
}
