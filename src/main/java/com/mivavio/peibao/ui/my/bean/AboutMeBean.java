package com.mivavio.peibao.ui.my.bean;

public class AboutMeBean {
}
