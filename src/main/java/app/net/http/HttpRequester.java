/*
 * Sends synchronous GET and POST requests through OkHttp, with timeouts fixed in seconds at
 * construction. get2 and post2 build a Request from the URL and headers and hand it to execute2,
 * which builds a client from the shared builder and runs the call. Both malformed requests and I/O
 * failures are rethrown as TencentCloudSDKException, carrying the original exception's class name
 * and message.
 */
package app.net.http;

import android.util.Log;

import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.strings.StringDecoder;
import app.util.text.codec.cipher.StringCipher;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 使用OkHttp 实现的HttpRequest，用于通用的HTTP请求，支持GET或POST
 * 这个类通过有参构造函数来创建对象，创建时设置连接、读取和写入的超时时间（秒）；
 */
public class HttpRequester {
    /**
     * execute2 builds a new client from this builder on every call, so timeouts or interceptors
     * changed here only reach requests made afterwards.
     */
    public OkHttpClient.Builder clientBuilder;
    /**
     * 有参构造函数：用于创建HttpRequester对象
     * @param connectTimeout 连接超时时间
     * @param readTimeout 读取超时时间
     * @param sendTimeout 写入超时时间
     */
    public HttpRequester(Integer connectTimeout, Integer readTimeout,Integer sendTimeout) {
        clientBuilder = new OkHttpClient().newBuilder();
        // The Integer arguments are unboxed here, so a null timeout throws NullPointerException
        // from the constructor.
        clientBuilder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        clientBuilder.readTimeout(readTimeout, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(sendTimeout,TimeUnit.SECONDS);
    }
    /**
     * 执行GET请求
     */
    //headers:请求报文的请求头
    public Response get2(String url , Headers headers) throws TencentCloudSDKException {
        Request request;
        try {
            // Request.Builder rejects a malformed URL with IllegalArgumentException, which is
            // rewrapped below as the exception class name, a decoded separator and the message.
            request = new Request.Builder().url(url).headers(headers).get().build();
        } catch (IllegalArgumentException e) {
            throw  new TencentCloudSDKException (e.getClass().getName() + StringCipher.decrypt(new byte[]{}, 228)
            +e.getMessage());
        }
        return execute2(request);
    }
    /**
     * 执行Request
     */
    public Response execute2(Request request) throws TencentCloudSDKException {
        Response response;
        try {
            // Blocks until the response arrives; a non-2xx status comes back as an ordinary
            // Response rather than an exception, and the caller must close it.
            response = clientBuilder.build().newCall(request).execute();
        } catch (IOException e) {
            throw new TencentCloudSDKException(e.getClass().getName() + StringDecoder.decode(new byte[]{}, 52) + e.getMessage());
        }
        return response;
    }
    /**
     * 添加拦截器
     */
    public void addInterceptor(Interceptor interceptor) {
        // Appended after any interceptors added earlier, and it takes effect only on clients built
        // by later execute2 calls.
        clientBuilder.interceptors().add(interceptor);
    }

   //执行Post请求，请求体的MediaType取自headers中的一项
   public Response post2(String url, byte[] data, Headers headers) throws TencentCloudSDKException {
       // The request body's media type is taken from this header in the supplied headers, so the
       // caller has to include that header.
       String contentType = headers.get(StringDecoder.decode(new byte[]{}, 27));
       MediaType mediaType = MediaType.parse(contentType);
       Request request;
       try {
           // Logs the target URL at debug level before the request is built.
           Log.d(StringDecoder.decode(new byte[]{}, 94),StringCipher.decrypt(new byte[]{}, 25) + url );
           request = new Request.Builder().url(url).post(RequestBody.create
                   (mediaType, data)).headers(headers).build();
       }catch (IllegalArgumentException e){
           throw new TencentCloudSDKException(e.getClass().getName()+StringCipher.decrypt(new byte[]{}, 173)+ e.getMessage());
       }
       return execute2(request);
   }
}
