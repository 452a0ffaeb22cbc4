package com.valvono.ai.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** One answer on the result screen: its text as it grows, when it was finished, and whether it is an answer (not an error). */
public class CreativeResultBean {
    private final StringBuilder content;
    private String time = "";
    private boolean normal = true;

    public CreativeResultBean(String content) {
        this.content = new StringBuilder(content);
    }

    public CreativeResultBean(CreativeHistoryBean history) {
        this(history.getContent());
        time = history.getTime();
    }

    public StringBuilder getContent() {
        return content;
    }

    public void replaceContent(String text) {
        content.setLength(0);
        content.append(text);
    }

    public void notNormal() {
        normal = false;
    }

    public boolean isNormal() {
        return normal;
    }

    public void initTimeForNow() {
        time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }

    public String getTime() {
        return time;
    }
}
