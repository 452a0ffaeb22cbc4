package com.valvono.ai.bean;

/** A tab of the AI writing tab: its name and its writing types. */
public class TypePagerBean {
    public final String name;
    public final TypeBean[] types;

    public TypePagerBean(String name, TypeBean[] types) {
        this.name = name;
        this.types = types;
    }
}
