/*
 * Turns an OkHttp response into the value or error of an RxJava Single. Successful bodies are
 * parsed into the requested type through the client. Failed responses are sorted into three kinds:
 * a security error for a 403 with an access-code message, a timeout for a 504, and otherwise a
 * JSON-RPC error parsed from the body's "error" field. Transport failures and exceptions thrown
 * while handling the body are also delivered with tryOnError.
 */
package app.rpc;

import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcError;
import com.brivivel.android.app.rpc.SecurityRpcException;
import com.fasterxml.jackson.databind.JsonNode;

import io.reactivex.SingleEmitter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.TimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

public class RpcResponseCallback implements Callback {

  public final RpcApiClient client;
  public final SingleEmitter emitter;
  public final Type type;
  public final String requestName;
  public final Headers requestHeaders;

  public RpcResponseCallback(final RpcApiClient client,
                             final SingleEmitter emitter,
                             final Type type,
                             final String requestName,
                             final Headers requestHeaders) {

    this.client = client;
    this.emitter = emitter;
    this.type = type;
    this.requestName = requestName;
    this.requestHeaders = requestHeaders;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    emitter.tryOnError(e);
  }

  @Override
  public void onResponse(Call call, Response response) {
    // Try-with-resources closes the body on every path, including the early returns below.
    try (ResponseBody body = response.body()) {
      if (response.isSuccessful()) {
        emitter.onSuccess(RpcApiClient.parseResult(client, body.source(), type));
      } else {
        // The body can be read only once, so it is read here into a string that all the checks
        // below reuse.
        String errorBody = body.string();

        // A 403 without this text falls through to JSON error parsing like any other status.
        if (response.code() == 403 && errorBody.contains("Invalid Access Code")) {
          emitter.tryOnError(new SecurityRpcException(errorBody, requestName, response.code()));
          return;
        }

        if (response.code() == 504) {
          emitter.tryOnError(new TimeoutException(errorBody));
          return;
        }

        JsonNode errorNode = client.mapper.readTree(errorBody).path("error");
        RpcError error = client.mapper.treeToValue(errorNode, RpcError.class);
        Timber.d("rpc error: [%s], for request [%s] with headers %s", errorNode, requestName, requestHeaders.toString());
        emitter.tryOnError(new JsonRpcException(error, requestName));
      }
    } catch (Throwable e) {
      // Catches malformed JSON, parse failures and anything else thrown above, so the failure goes
      // to the emitter instead of escaping onto the OkHttp callback thread.
      emitter.tryOnError(e);
    }
  }
}
