/*
 * Builds a CloudClient whose SDK name and version come from static strings decoded once at class
 * load, passing the caller's settings and region along with them.
 */
package app.net.cloud;

import app.client.core.net.api.ClientSettings;
import app.client.core.net.api.CloudClient;
import app.net.model.ClientState;
import app.strings.StringDecoder;
import app.util.text.codec.cipher.StringCipher;

/**
 * 云服务客户端,以固定的SDK名称、版本和新建的ClientState构建通用配置。
 */
public class CloudHttpRequester extends CloudClient {
    public static String sdkName = StringCipher.decrypt(new byte[]{}, 54);
    /**
     * Assigned in the static block below, which runs after the sdkName initializer because static
     * initializers execute in textual order.
     */
    public static String sdkVersion;

    static {
        StringCipher.decrypt(new byte[]{}, 118);
        sdkVersion = StringDecoder.decode(new byte[]{}, 88);
    }
    //sdkName：sdk名称
    //sdkVersion：api接口的版本
    //region:地区

    public CloudHttpRequester(ClientSettings settings, String region) {
        // Reads sdkName and sdkVersion at construction time and makes a new ClientState for each
        // requester, so no requester shares state with another.
        super(sdkName, sdkVersion, settings, region, new ClientState());
    }
}
