package com.mivavio.peibao.ui.home.bean;

public class SearchHotBean {
}
