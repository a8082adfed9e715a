package options;

import com.facebook.appevents.j_2;

import java.util.ArrayList;

import strings.StringDecoder;

public abstract class DefaultSizes {
    public static final ArrayList sizes;

    static {
        StringDecoder.decode("w8XX");
        sizes = j_2.A(new Integer[]{10, 20, 30, 40, 50});
    }
}
