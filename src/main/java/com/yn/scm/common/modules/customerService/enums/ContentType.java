/*
 * Kind of message content (text, file or voice), each constant holding a code equal to its name
 * and a Chinese label.
 */
package com.yn.scm.common.modules.customerService.enums;

/**
 * 消息内容类型
 */
public enum ContentType {

    TEXT("TEXT", "文本"), FILE("FILE", "文件"), VOICE("VOICE", "语音");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    ContentType(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
