package com.mivavio.peibao.ui.login.bean;

public class AgreementBean {
    private String content;

    public String getContent() {
        return content;
    }
}
