/*
 * A process-wide singleton that loads the game list from a JSON array endpoint and keeps it in a
 * static cache. The first call starts a thread that queues a Volley JsonArrayRequest. On success
 * the response is parsed into Game objects, cached and delivered to the listener through the main
 * looper; errors are delivered the same way. After a successful load, calls return the cached list
 * at once on the caller's thread, without touching the network.
 */
package com.fenroTor.miniArcade.free.helpers;

import android.content.Context;
import android.os.Handler;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.fenroTor.miniArcade.free.model.Game;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameRepository {
    /**
     * Stays null until a response succeeds, so a failed load is retried on the next call. The
     * cache does not depend on serverUrl, so whichever URL loaded first supplies every later
     * result.
     */
    private static List<Game> cachedGames = null;
    private static GameRepository instance;
    private static RequestQueue requestQueue;

    private GameRepository() {}

    public static GameRepository getInstance() {
        if (instance == null) {
            instance = new GameRepository();
        }
        return instance;
    }

    public void getGames(Context context, String serverUrl, GamesResponseListener listener) {
        // Check if data is cached
        if (cachedGames != null) {
            // The callback runs synchronously on the caller's thread here, unlike the network
            // path.
            listener.onGamesLoaded(cachedGames);
            return;
        }

        // Fetch from server if no cache exists
        new Thread(() -> {
            JsonArrayRequest request = new JsonArrayRequest(serverUrl,
                    response -> {
                        // Parse response and store in cache
                        List<Game> games = cachedGames = parseGames(response);

                        // Return data on the main thread
                        new Handler(context.getMainLooper()).post(() -> listener.onGamesLoaded(games));
                    },
                    error -> new Handler(context.getMainLooper()).post(() -> listener.onError(error))
            );

            // One queue serves every call, so its worker threads are started only once.
            synchronized (GameRepository.class) {
                // Built from the application context, so the long-lived queue does not keep the
                // caller's context.
                if (requestQueue == null) requestQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            requestQueue.add(request);
        }).start();
    }

    // Helper method to parse JSONArray into a list of Game objects
    private List<Game> parseGames(JSONArray response) {
        List<Game> games = new ArrayList<>();
        // An entry with a missing key or a wrong type is skipped silently. For example, five
        // objects where one lacks "studio" give a list of four. Note that the key "Rating" is
        // capitalised.
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                Game game = new Game();
                game.setName(jsonObject.getString("name"));
                game.setDescription(jsonObject.getString("description"));
                game.setRating(jsonObject.getString("Rating"));
                game.setCategorie(jsonObject.getString("categorie"));
                game.setNb_episode(jsonObject.getInt("episode"));
                game.setStudio(jsonObject.getString("studio"));
                game.setImage_url(jsonObject.getString("img"));
                game.setOffline(jsonObject.getInt("offline"));
                game.setBlocked(jsonObject.getString("blocked"));
                game.setAd(jsonObject.getString("game_ad"));
                games.add(game);
            } catch (JSONException ignored) {}
        }
        return games;
    }

    public interface GamesResponseListener {
        void onGamesLoaded(List<Game> games);

        void onError(VolleyError error);
    }
}
