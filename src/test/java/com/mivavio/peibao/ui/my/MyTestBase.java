package com.mivavio.peibao.ui.my;

import com.google.gson.JsonParser;
import com.mivavio.peibao.PeibaoTest;

import java.io.IOException;

/** What the my-tab tests share. */
public abstract class MyTestBase extends PeibaoTest {

    /** Registers a new member near store 1 and answers its uid. */
    static String register(String phone) throws IOException {
        post("/api/Login/sendcode", "phone=" + phone);
        String r = post("/api/Login/regist", "phone=" + phone + "&code=" + smsCode(phone) + "&pwd=123456&local=120.13,30.26");
        return JsonParser.parseString(r).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
    }

    static String newPhone() {
        return String.format("139%08d", System.nanoTime() / 1000 % 100000000);
    }
}
