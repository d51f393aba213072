/*
 * Holds mutable per-client state: a base URL chosen at construction, a ServiceConfig owned by this
 * state alone, and a connection flag that starts out false.
 */
package app.net.model;

import app.strings.StringDecoder;
import app.util.text.codec.cipher.StringCipher;

/**
 * 用于表示 客户端的当前状态
 *
 */
public class ClientState {//定义了云服务客户端的基本状态信息，包括请求的配置信息，连接状态和基础URL
    public String baseUrl;//客户端基础的URL
    public ServiceConfig config;//配置信息
    public boolean connected;//连接状态

    //解码的结果未被使用
    static {
        StringDecoder.decode(new byte[]{}, 146);
        StringCipher.decrypt(new byte[]{}, 254);
        StringCipher.decrypt(new byte[]{}, 91);
    }

     // 初始化它的状态
    public ClientState() {
        String url = StringCipher.decrypt(new byte[]{}, 252);//基础的URL初始值
        // Each state builds its own ServiceConfig, so changing one client's configuration leaves
        // the others untouched.
        ServiceConfig config = new ServiceConfig();
        this.baseUrl = url.isEmpty() ? StringDecoder.decode(new byte[]{}, 122) : url;//如果初始值为空，设置一个默认的URL
        this.config = config;//配置信息为新建的config
        this.connected = false;//连接状态为false

    }

    /**
     * Returns the held instance itself, so edits made through it change this state's
     * configuration.
     */
    public ServiceConfig getConfig() {
        return config;
    }


}
