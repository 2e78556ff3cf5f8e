/*
 * Subclassing TypeToken fixes ArrayList<String> as the type, so Gson can parse a JSON string array
 * into it.
 */
package com.cysarix.common.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 图片地址列表（JSON 数组）的 Gson 类型
 */
public class ImageListTypeToken extends TypeToken<ArrayList<String>> {
    public ImageListTypeToken(PictureAdapter adapter) {
    }
}
