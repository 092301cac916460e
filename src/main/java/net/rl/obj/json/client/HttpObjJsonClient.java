/*
 * Posts an object to a URL with a query string carrying cmd=json, the object's class name and its
 * Gson serialization. The response comes back as the method itself, a stream or a Gson-parsed
 * object. executeMethod performs the request for the other two methods, and any status other than
 * 200 becomes an IOException whose message is the code.
 */
package net.rl.obj.json.client;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.params.HttpMethodParams;

@SuppressWarnings("deprecation")
public class HttpObjJsonClient {


  public static PostMethod executeMethod(String urlString, Object request)
  throws IOException {
    HttpClient client = new HttpClient();

    PostMethod method = new PostMethod(urlString);

    NameValuePair[] params = new NameValuePair[3];
    params[0] = new NameValuePair();
    params[0].setName("cmd");
    params[0].setValue("json");
    params[1] = new NameValuePair();
    params[1].setName("name");
    params[1].setValue(request.getClass().getName());
    params[2] = new NameValuePair();
    params[2].setName("json");
    Gson gson = new Gson();
    params[2].setValue(gson.toJson(request));

    // The JSON travels in the query string, not in the POST body.
    method.setQueryString(params);
    // A retry count of 0 with sent-request retry off means a failed send is reported once and not
    // resent.
    method.getParams().setParameter(HttpMethodParams.RETRY_HANDLER, new DefaultHttpMethodRetryHandler(0, false));
    int statusCode = client.executeMethod(method);

    if (statusCode != HttpStatus.SC_OK) {
      throw new IOException("" + statusCode);
    }

    // Returned so the caller can still read the response body from it.
    return method;
  }

  public static InputStream executeStream(String urlString, Object request) 
  throws IOException
  {
    return executeMethod(urlString, request).getResponseBodyAsStream();

  }

  /**
   * The parsed value is typed Object despite the type parameter, so callers must cast it to T.
   */
  public static <T>Object executeJson(String urlString, Object request, Class<T> cls)
  throws IOException
  {
    PostMethod pm = executeMethod(urlString, request);
    Gson gson = new Gson();
    return gson.fromJson(pm.getResponseBodyAsString(), cls);
  }  
}
