package com.jaldatec.model;

import java.io.Serializable;

/**
 * 消息附带的文档（MessagesModel / Messages 的 Documents）；现有代码不读任何字段。
 */
public class MessageFileD implements Serializable {
}
