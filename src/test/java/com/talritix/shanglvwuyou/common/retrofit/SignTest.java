/*
 * Checks that the two production signers, BasePresenter.sign and CommonUtil.sign, and the JSON
 * body built by BasePresenter.getSignMap all produce the signature that expectedSign computes on
 * its own from the signed map. Each test signs a fresh map from params(). Its spaced name and
 * integer age exercise space removal and non-string values. The hash is then recomputed from
 * whatever the signer put into the map, including its Timestamp. Each signer has its own key, so a
 * signer using the other key fails.
 */
package com.talritix.shanglvwuyou.common.retrofit;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talritix.basiclib.model.BaseSignModel;
import com.talritix.basiclib.util.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Request signing as the servers check it: a Timestamp is added, keys are lower-cased and sorted,
 * each value has its spaces removed and is Base64-encoded, the concatenation plus the key is MD5'd
 * (lower-case hex) into sign_type. Computed here independently of Base64Utils and Md5.
 */
@RunWith(RobolectricTestRunner.class)
public class SignTest {

    private static final String PRESENTER_KEY = "YOUR_SIGN_KEY";
    private static final String COMMON_KEY = "SIGN_PRIVATE_KEY_PLACEHOLDER";

    /**
     * Walks the keys in a fixed lower-case order that is already sorted and finds each value
     * case-insensitively, so "UserName" and "Timestamp" match. An absent key contributes the
     * Base64 of "null". For age 3 the piece is the Base64 of "3", which is "Mw==", and "张 三" is
     * encoded as "张三".
     */
    private static String expectedSign(Map<String, Object> signed, String key) throws Exception {
        // keys lower-cased and sorted: age, timestamp, username
        StringBuilder sb = new StringBuilder();
        for (String k : new String[]{"age", "timestamp", "username"}) {
            Object v = null;
            for (Map.Entry<String, Object> e : signed.entrySet()) {
                if (e.getKey().equalsIgnoreCase(k)) {
                    v = e.getValue();
                }
            }
            sb.append(Base64.getEncoder().encodeToString(("" + v).replaceAll(" ", "").getBytes()));
        }
        // MD5 over the concatenated pieces followed by the key, written as two lower-case hex
        // digits per byte, so the result is always 32 characters.
        byte[] digest = MessageDigest.getInstance("MD5").digest((sb + key).getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static Map<String, Object> params() {
        Map<String, Object> map = new HashMap<>();
        map.put("UserName", "张 三");
        map.put("age", 3);
        return map;
    }

    @Test
    public void presenterAndCommonUtilSignTheSameWay() throws Exception {
        Map<String, Object> signed = BasePresenter.sign(params());
        assertNotNull(signed.get("Timestamp"));
        assertEquals(expectedSign(signed, PRESENTER_KEY), signed.get("sign_type"));

        Map<String, Object> signed2 = CommonUtil.sign(params());
        assertEquals(expectedSign(signed2, COMMON_KEY), signed2.get("sign_type"));
    }

    @Test
    public void signedBodyCarriesTheModelAndItsSignature() throws Exception {
        Map<String, Object> map = params();
        BaseSignModel model = new BaseSignModel();
        RequestBody body = BasePresenter.getSignMap(map, model);
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        JsonObject json = new JsonParser().parse(buffer.readUtf8()).getAsJsonObject();
        assertEquals("application/json; charset=utf-8", body.contentType().toString());
        // getSignMap adds the Timestamp to the caller's map as a Long, which is why the expected
        // values are read back from map itself.
        assertEquals(((Long) map.get("Timestamp")).longValue(), json.get("Timestamp").getAsLong());
        assertEquals(expectedSign(map, PRESENTER_KEY), json.get("sign_type").getAsString());
    }
}
