/*
 * Chains a profile connection after an earlier string result. It ignores that string and returns
 * the observable from Utils.profileConnectAndFill, built from the social person, network, RPC API
 * and Jackson ObjectMapper captured at construction.
 */
package app.social.rx;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;
import rx.functions.Func1;

public final class ProfileConnectMapper implements Func1<String, Observable<Profile>> {
    /**
     * All four collaborators are fixed for each instance, so connecting a different person or
     * network needs a new mapper.
     */
    private final SocialPerson person;
    private final SocialNetwork network;
    private final RpcApi rpcApi;
    private final ObjectMapper objectMapper;

    public ProfileConnectMapper(SocialPerson person,
                                SocialNetwork network,
                                RpcApi rpcApi,
                                ObjectMapper objectMapper) {
        this.person = person;
        this.network = network;
        this.rpcApi = rpcApi;
        this.objectMapper = objectMapper;
    }

    @Override
    public Observable<Profile> call(String s) {
        return Utils.profileConnectAndFill(person, network, rpcApi, objectMapper);
    }
}
