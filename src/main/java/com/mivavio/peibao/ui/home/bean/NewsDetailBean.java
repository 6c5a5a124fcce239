package com.mivavio.peibao.ui.home.bean;

public class NewsDetailBean {
}
