/* Stand-in for Matisse: reads the Uris of a plain image-picker result; written for this project, not the real library. */
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class Matisse {

    /** The picked Uris: the clip data items, else the single data Uri. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> list = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                list.add(clip.getItemAt(i).getUri());
            }
        } else {
            list.add(data.getData());
        }
        return list;
    }
}
