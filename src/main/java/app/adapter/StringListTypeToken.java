/*
 * Gson type token for ArrayList<String>. The adapter argument is ignored.
 */
package app.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StringListTypeToken extends TypeToken<ArrayList<String>> {
    public StringListTypeToken(PictureAdapter vhHost) {

    }
}
