// Stand-in for SMSSDK (not on Maven Central): no SMS is sent; the code is made here, logged, and
// checked on submit.
package cn.smssdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final List<EventHandler> HANDLERS = new ArrayList<>();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final Random RANDOM = new Random();
    private static String lastCode;

    public static void registerEventHandler(EventHandler handler) {
        HANDLERS.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        HANDLERS.remove(handler);
    }

    public static void unregisterAllEventHandler() {
        HANDLERS.clear();
    }

    public static void getVerificationCode(String templateId, String country, String phone) {
        lastCode = String.valueOf(1000 + RANDOM.nextInt(9000));
        CODES.put(country + " " + phone, lastCode);
        Log.i("SMSSDK", "verification code for +" + country + " " + phone + ": " + lastCode);
        // Handlers run at once on the calling thread, before this returns; SMSSDK calls them later
        // from a background thread.
        afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, true);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        if (code != null && code.equals(CODES.get(country + " " + phone))) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("phone", phone);
            data.put("country", country);
            afterEvent(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
        } else {
            afterEvent(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new Throwable("wrong code"));
        }
    }

    /** The last code made, as the user would read it in the SMS. */
    public static String getLastCode() {
        return lastCode;
    }

    private static void afterEvent(int event, int result, Object data) {
        for (EventHandler handler : new ArrayList<>(HANDLERS)) {
            handler.afterEvent(event, result, data);
        }
    }
}
