/*
 * Sends real HTTP calls through the app's two Retrofit stacks to a local MockWebServer, one test
 * per call, and checks the method, path, Authorization header and JSON body that arrive and what
 * the stack parses out of the canned reply. Each test enqueues its reply before calling, then
 * reads the recorded request back. setUp must run first, since it starts the server and sets the
 * URL property; tearDown puts the property back so later tests in the JVM see their own value.
 */
package co.dormerex.ebike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import co.dormerex.ebike.api.ApiService;
import co.dormerex.ebike.api.RestApiService;
import co.dormerex.ebike.di.module.ApiModule;
import co.dormerex.ebike.di.module.NetworkModule;
import co.dormerex.ebike.ltr.models.LTRVehicleDetailsModel;
import co.dormerex.ebike.models.GenericResponse;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.util.Constants;

import com.google.gson.JsonObject;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The network layer as the app builds it: one call through each stack (NetworkModule's Retrofit + OkHttp with
 * TokenInterceptor, and ApiModule's), made by the modules' provider methods and pointed by ebike.server.url at a
 * server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkStackTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * The property's value before this test, or null when it was unset.
     */
    private String saved;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which getPort reports on the next lines.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        saved = System.getProperty("ebike.server.url");
        // Retrofit rejects a base URL that doesn't end in "/", hence the slash; the tests then
        // expect paths of "/" plus the endpoint constant.
        System.setProperty("ebike.server.url", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void tearDown() throws Exception {
        // System.setProperty throws on a null value, so an unset property is cleared instead.
        if (saved == null) System.clearProperty("ebike.server.url"); else System.setProperty("ebike.server.url", saved);
        server.shutdown();
    }

    /** The Java stack, wired as the app's AppComponent wires it. */
    private static RestApiService javaStack() {
        // BASE_URL is what the app passes; the takeRequest calls below show the requests still
        // reach the local server.
        NetworkModule m = new NetworkModule(BuildConfig.BASE_URL);
        return m.provideRestApiService(m.provideFileOkHttpClient(m.provideFileHttpLoggingInterceptor(),
                m.provideTokenInterceptor(m.providePreferences()), m.provideOkHttpCache(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void javaStackSendsTokenAndBodyAndParsesTheReply() throws Exception {
        // MockWebServer hands out enqueued replies in order, one per request.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"body\":{\"rideRef\":\"R-17\"}}"));
        JsonObject body = new JsonObject();
        body.addProperty("qrCode", "QR42");
        // blockingFirst makes the Observable call synchronous and rethrows its failure.
        JsonObject reply = javaStack().bikeUnlock("bearer abc", body).blockingFirst();

        RecordedRequest sent = server.takeRequest();
        assertEquals("POST", sent.getMethod());
        assertEquals("/" + Constants.BIKE_UNLOCK_URL, sent.getPath());
        assertEquals("bearer abc", sent.getHeader("Authorization"));
        // Gson writes the body compactly, with no spaces, so the exact string can be compared.
        assertEquals("{\"qrCode\":\"QR42\"}", sent.getBody().readUtf8());
        assertEquals("R-17", reply.getAsJsonObject("body").get("rideRef").getAsString());
    }

    @Test
    public void failedReplyBodyIsKeptForTheScreensAndStillReadable() throws Exception {
        String error = "{\"error\":\"invalid_grant\",\"error_description\":\"Bad credentials\",\"message\":\"Wrong PIN\"}";
        server.enqueue(new MockResponse().setResponseCode(400).setBody(error));
        try {
            // A 400 reply reaches the caller as an HttpException thrown out of blockingFirst.
            javaStack().customerLogin("write", "password", "9876543210", "0000").blockingFirst();
            fail("a 400 reply must fail the call");
        } catch (HttpException e) {
            assertEquals(400, e.code());
            // The whole error body is kept in AppPreferences for the screens to show.
            assertEquals(error, AppPreferences.getInstance().getErrorMsg());
            // Reading the body again here proves that keeping it did not use it up.
            assertEquals(error, e.response().errorBody().string());
        }
        assertEquals("/" + Constants.LOGIN_URL, server.takeRequest().getPath());
    }

    @Test
    public void kotlinStackSendsTokenAndBodyAndParsesTheReply() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"body\":[{\"vehicleRef\":\"V1\",\"regNumber\":\"KA01\","
                + "\"keyRequired\":true,\"properties\":{\"bleName\":\"EB-1\"}}]}"));
        ApiModule m = new ApiModule();
        ApiService api = m.provideCurrencyService(m.provideRetrofit(m.provideHttpClient(), m.provideMoshiConverterFactory()));
        // The suspend method takes the coroutine continuation as its last argument, which
        // runBlocking supplies as cont.
        Response<GenericResponse<List<LTRVehicleDetailsModel>>> reply = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> api.vehicleDetails("bearer abc", Collections.singletonList("V1"), cont));

        RecordedRequest sent = server.takeRequest();
        assertEquals("POST", sent.getMethod());
        assertEquals("/bikes/ltr/vehicle/findVehicleDetails", sent.getPath());
        assertEquals("bearer abc", sent.getHeader("Authorization"));
        // A List body becomes a JSON array.
        assertEquals("[\"V1\"]", sent.getBody().readUtf8());
        LTRVehicleDetailsModel vehicle = reply.body().getData().get(0);
        assertEquals("KA01", vehicle.getRegNumber());
        assertEquals(Boolean.TRUE, vehicle.getKeyRequired());
        assertEquals("EB-1", vehicle.getProperties().getBleName());
    }
}
