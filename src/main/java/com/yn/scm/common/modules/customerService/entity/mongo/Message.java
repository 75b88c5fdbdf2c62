/*
 * Holds one chat message as a document in the MongoDB "message" collection, mapped by Spring Data.
 * Each message belongs to a room and a conversation by numeric id, names its sender and receiver
 * by id, and may point through a database reference to another Message that it quotes. equals,
 * hashCode and toString cover all fourteen fields and recurse down the chain of quoted messages.
 * The nested Fields class supplies the stored property names for building queries.
 */
package com.yn.scm.common.modules.customerService.entity.mongo;

import com.yn.scm.common.modules.customerService.enums.ContentType;

import java.time.LocalDateTime;

import org.springframework.data.mongodb.core.mapping.DBRef;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "message")
public class Message {

    /**
     * 消息编号
     */
    private Long id;

    /**
     * 房间编号
     */
    private Long room;

    /**
     * 会话编号
     */
    private Long conversation;

    /**
     * 接收者 id
     */
    private Long receiver;

    /**
     * 发送者 id
     */
    private Long sender;

    /**
     * 消息内容
     */
    private String content;

    /**
     * 消息内容类型
     */
    private ContentType contentType;

    /**
     * 接收时间
     */
    private LocalDateTime receiveTime;

    /**
     * 发送时间
     */
    private LocalDateTime sendTime;

    /**
     * 文件名
     */
    private String fileName;


    /**
     * 是否撤回
     */
    private Boolean isRevocation = false;

    /**
     * 语音内容
     */
    private String voiceContent;

    /**
     * 引用的消息
     */
    @DBRef
    private Message quoteMessage;


    /**
     * 消息唯一值
     */
    private String uniqueValue;

    /**
     * Holds one property-name constant per field, for use in query criteria and updates so that a
     * misspelt name fails at compile time. If a field is renamed, its constant must be renamed as
     * well, or queries built from it stop matching the stored documents.
     */
    public static final class Fields {
        /**
         * Spring Data maps a property named id to the document's _id key, so criteria built on
         * this name address _id.
         */
        public static final String id = "id";
        public static final String room = "room";
        public static final String conversation = "conversation";
        public static final String receiver = "receiver";
        public static final String sender = "sender";
        public static final String content = "content";
        public static final String contentType = "contentType";
        public static final String receiveTime = "receiveTime";
        public static final String sendTime = "sendTime";
        public static final String fileName = "fileName";
        public static final String isRevocation = "isRevocation";
        public static final String voiceContent = "voiceContent";
        public static final String quoteMessage = "quoteMessage";
        public static final String uniqueValue = "uniqueValue";
    }

    public Long getId() {
        return this.id;
    }

    public Long getRoom() {
        return this.room;
    }

    public Long getConversation() {
        return this.conversation;
    }

    public Long getReceiver() {
        return this.receiver;
    }

    public Long getSender() {
        return this.sender;
    }

    public String getContent() {
        return this.content;
    }

    public ContentType getContentType() {
        return this.contentType;
    }

    public LocalDateTime getReceiveTime() {
        return this.receiveTime;
    }

    public LocalDateTime getSendTime() {
        return this.sendTime;
    }

    public String getFileName() {
        return this.fileName;
    }

    /**
     * Can return null. The no-argument constructor starts the field at false, but the setter and
     * the full constructor store whatever they are given, null included.
     */
    public Boolean getIsRevocation() {
        return this.isRevocation;
    }

    public String getVoiceContent() {
        return this.voiceContent;
    }

    /**
     * When the message is read from the store, the referenced document is loaded at once because
     * the reference is not marked lazy. A null here means the message quotes nothing.
     */
    public Message getQuoteMessage() {
        return this.quoteMessage;
    }

    public String getUniqueValue() {
        return this.uniqueValue;
    }

    /**
     * The id must be assigned before the message is saved, because Spring Data MongoDB generates
     * ids only for String, ObjectId and BigInteger properties, not for Long.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setRoom(final Long room) {
        this.room = room;
    }

    public void setConversation(final Long conversation) {
        this.conversation = conversation;
    }

    public void setReceiver(final Long receiver) {
        this.receiver = receiver;
    }

    public void setSender(final Long sender) {
        this.sender = sender;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setContentType(final ContentType contentType) {
        this.contentType = contentType;
    }

    public void setReceiveTime(final LocalDateTime receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setSendTime(final LocalDateTime sendTime) {
        this.sendTime = sendTime;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setIsRevocation(final Boolean isRevocation) {
        this.isRevocation = isRevocation;
    }

    public void setVoiceContent(final String voiceContent) {
        this.voiceContent = voiceContent;
    }

    /**
     * The quoted message must already have an id. The reference stores only that id and the
     * collection, and saving this message does not save the quoted one.
     */
    public void setQuoteMessage(final Message quoteMessage) {
        this.quoteMessage = quoteMessage;
    }

    public void setUniqueValue(final String uniqueValue) {
        this.uniqueValue = uniqueValue;
    }

    /**
     * Compares the fourteen fields one by one and returns false at the first mismatch, with two
     * nulls counting as equal. The quoteMessage step calls the quoted message's own equals, so
     * equality recurses down the whole quote chain. That chain must end and must not loop back to
     * an earlier message.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof Message)) return false;
        final Message other = (Message) o;
        // Asks the other object rather than this one, so a subclass that narrows canEqual can
        // still refuse a match started from the base side. This keeps equality symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$room = this.getRoom();
        final Object other$room = other.getRoom();
        if (this$room == null ? other$room != null : !this$room.equals(other$room)) return false;
        final Object this$conversation = this.getConversation();
        final Object other$conversation = other.getConversation();
        if (this$conversation == null ? other$conversation != null : !this$conversation.equals(other$conversation))
            return false;
        final Object this$receiver = this.getReceiver();
        final Object other$receiver = other.getReceiver();
        if (this$receiver == null ? other$receiver != null : !this$receiver.equals(other$receiver)) return false;
        final Object this$sender = this.getSender();
        final Object other$sender = other.getSender();
        if (this$sender == null ? other$sender != null : !this$sender.equals(other$sender)) return false;
        final Object this$isRevocation = this.getIsRevocation();
        final Object other$isRevocation = other.getIsRevocation();
        if (this$isRevocation == null ? other$isRevocation != null : !this$isRevocation.equals(other$isRevocation))
            return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$contentType = this.getContentType();
        final Object other$contentType = other.getContentType();
        if (this$contentType == null ? other$contentType != null : !this$contentType.equals(other$contentType))
            return false;
        final Object this$receiveTime = this.getReceiveTime();
        final Object other$receiveTime = other.getReceiveTime();
        if (this$receiveTime == null ? other$receiveTime != null : !this$receiveTime.equals(other$receiveTime))
            return false;
        final Object this$sendTime = this.getSendTime();
        final Object other$sendTime = other.getSendTime();
        if (this$sendTime == null ? other$sendTime != null : !this$sendTime.equals(other$sendTime)) return false;
        final Object this$fileName = this.getFileName();
        final Object other$fileName = other.getFileName();
        if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName)) return false;
        final Object this$voiceContent = this.getVoiceContent();
        final Object other$voiceContent = other.getVoiceContent();
        if (this$voiceContent == null ? other$voiceContent != null : !this$voiceContent.equals(other$voiceContent))
            return false;
        // Recurses into the quoted message's equals, which in turn compares its own quote.
        final Object this$quoteMessage = this.getQuoteMessage();
        final Object other$quoteMessage = other.getQuoteMessage();
        if (this$quoteMessage == null ? other$quoteMessage != null : !this$quoteMessage.equals(other$quoteMessage))
            return false;
        final Object this$uniqueValue = this.getUniqueValue();
        final Object other$uniqueValue = other.getUniqueValue();
        if (this$uniqueValue == null ? other$uniqueValue != null : !this$uniqueValue.equals(other$uniqueValue))
            return false;
        return true;
    }

    /**
     * Accepts any Message or subclass. A subclass that adds fields can override this so that
     * equals fails in both directions against a plain Message.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof Message;
    }

    /**
     * Folds in each field's hash in the same order as equals, using result = result * 59 + hash,
     * with 43 for a null field and silent int overflow. With id 5 the first step gives 1 * 59 + 5
     * = 64. With a null id it gives 1 * 59 + 43 = 102, and a null room then gives 102 * 59 + 43 =
     * 6061. Every mutable field feeds the hash, so changing a message after it is stored in a hash
     * set or used as a map key makes it unfindable there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $room = this.getRoom();
        result = result * PRIME + ($room == null ? 43 : $room.hashCode());
        final Object $conversation = this.getConversation();
        result = result * PRIME + ($conversation == null ? 43 : $conversation.hashCode());
        final Object $receiver = this.getReceiver();
        result = result * PRIME + ($receiver == null ? 43 : $receiver.hashCode());
        final Object $sender = this.getSender();
        result = result * PRIME + ($sender == null ? 43 : $sender.hashCode());
        final Object $isRevocation = this.getIsRevocation();
        result = result * PRIME + ($isRevocation == null ? 43 : $isRevocation.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $contentType = this.getContentType();
        result = result * PRIME + ($contentType == null ? 43 : $contentType.hashCode());
        final Object $receiveTime = this.getReceiveTime();
        result = result * PRIME + ($receiveTime == null ? 43 : $receiveTime.hashCode());
        final Object $sendTime = this.getSendTime();
        result = result * PRIME + ($sendTime == null ? 43 : $sendTime.hashCode());
        final Object $fileName = this.getFileName();
        result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
        final Object $voiceContent = this.getVoiceContent();
        result = result * PRIME + ($voiceContent == null ? 43 : $voiceContent.hashCode());
        // Hashes the quoted message recursively, so the cost grows with the length of the quote
        // chain.
        final Object $quoteMessage = this.getQuoteMessage();
        result = result * PRIME + ($quoteMessage == null ? 43 : $quoteMessage.hashCode());
        final Object $uniqueValue = this.getUniqueValue();
        result = result * PRIME + ($uniqueValue == null ? 43 : $uniqueValue.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Embeds the quoted message's own toString, so the whole quote chain is printed as nested
        // parentheses.
        return "Message(id=" + this.getId() + ", room=" + this.getRoom() + ", conversation=" + this.getConversation() + ", receiver=" + this.getReceiver() + ", sender=" + this.getSender() + ", content=" + this.getContent() + ", contentType=" + this.getContentType() + ", receiveTime=" + this.getReceiveTime() + ", sendTime=" + this.getSendTime() + ", fileName=" + this.getFileName() + ", isRevocation=" + this.getIsRevocation() + ", voiceContent=" + this.getVoiceContent() + ", quoteMessage=" + this.getQuoteMessage() + ", uniqueValue=" + this.getUniqueValue() + ")";
    }

    /**
     * Leaves isRevocation at its false default, and every other field starts null.
     */
    public Message() {
    }

    /**
     * Stores each argument as given, so a null isRevocation here overrides the false default.
     * room, conversation, receiver and sender are four Long parameters in a row and compile in any
     * order, so callers must keep that order themselves.
     */
    public Message(final Long id, final Long room, final Long conversation, final Long receiver, final Long sender, final String content, final ContentType contentType, final LocalDateTime receiveTime, final LocalDateTime sendTime, final String fileName, final Boolean isRevocation, final String voiceContent, final Message quoteMessage, final String uniqueValue) {
        this.id = id;
        this.room = room;
        this.conversation = conversation;
        this.receiver = receiver;
        this.sender = sender;
        this.content = content;
        this.contentType = contentType;
        this.receiveTime = receiveTime;
        this.sendTime = sendTime;
        this.fileName = fileName;
        this.isRevocation = isRevocation;
        this.voiceContent = voiceContent;
        this.quoteMessage = quoteMessage;
        this.uniqueValue = uniqueValue;
    }
}
