/*
 * Carries a service name, version and endpoint, which are decoded again for every new instance,
 * plus a default timeout of 60 seconds. Every field is public and can be changed after
 * construction, and the getters return the current values.
 */
package app.net.model;

import app.strings.StringDecoder;
import app.util.text.codec.cipher.StringCipher;

public class ServiceConfig {//对云服务的请求进行配置


    public String serviceName = StringDecoder.decode(new byte[]{}, 228);
    public String serviceVersion = StringDecoder.decode(new byte[]{}, 50);
    public String endpoint = StringDecoder.decode(new byte[]{}, 127);
    /**
     * Read as seconds by callers of getTimeoutSeconds; nothing here checks that it stays positive.
     */
    public int timeoutSeconds = 60;

    //解码的结果未被使用
    static {
        StringDecoder.decode(new byte[]{}, 141);
        StringCipher.decrypt(new byte[]{}, 231);
        StringDecoder.decode(new byte[]{}, 177);
        StringDecoder.decode(new byte[]{}, 167);
    }




    public String getEndpoint() {
        return endpoint;
    }




    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }
}
