/*
 * Restores the repository's credentials, category lists and content lists from content_cache.json
 * in the store's cache directory. When iptv_parental_enabled is set, it also drops categories and
 * items judged adult. It returns TRUE once every field is assigned, and FALSE when the file is
 * missing, cannot be read, or any step throws. All lists are parsed into locals before the first
 * repository field is written. The adult category id sets are stored before the items are
 * filtered, because the item filters read them back.
 */
package app.iptv;

import android.util.Log;

import app.cache.ConfigStore;
import kotlin.io.FilesKt;
import app.iptv2.AdultContentFilter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welnozo.player.data.models.Channel;
import com.welnozo.player.data.models.Movie;
import com.welnozo.player.data.models.Series;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadFromCacheTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {

    public final XtreamRepository repository;

    public LoadFromCacheTask(XtreamRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadFromCacheTask(this.repository, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((LoadFromCacheTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before the file is touched.
        ResultKt.throwOnFailure(result);
        try {
            ConfigStore configStore = repository.prefs;
            Gson gson = repository.gson;
            // This stays null when the file is absent or reading throws; both cases return FALSE
            // without a log line.
            String cacheText = null;
            try {
                File file = new File(configStore.getCacheDir(), "content_cache.json");
                if (file.exists()) {
                    // The entire file is read into one string as UTF-8.
                    cacheText = FilesKt.readText(file, java.nio.charset.StandardCharsets.UTF_8);
                }
            } catch (Exception ignored) {
            }
            if (cacheText == null) {
                return Boolean.FALSE;
            }
            // Malformed JSON or a wrong element type is caught by the outer handler. Fields
            // are assigned only after every list has been read, so a failure changes none of them.
            JsonObject cacheJson = (JsonObject) gson.fromJson(cacheText, JsonObject.class);
            JsonElement serverElement = cacheJson.get("server");
            // A missing key becomes an empty string rather than null; the same applies to user and
            // pass below.
            String server = serverElement != null ? serverElement.getAsString() : null;
            if (server == null) {
                server = "";
            }
            JsonElement userElement = cacheJson.get("user");
            String user = userElement != null ? userElement.getAsString() : null;
            if (user == null) {
                user = "";
            }
            JsonElement passElement = cacheJson.get("pass");
            String pass = passElement != null ? passElement.getAsString() : null;
            if (pass == null) {
                pass = "";
            }
            // The flag comes from the current preferences, not from the cache, so the setting in
            // force now decides the filtering.
            boolean parentalEnabled = repository.prefs.preferences.getBoolean("iptv_parental_enabled", false);
            // getAsJsonArray gives null for a missing key, and gson then returns null, which the
            // checks below replace with an empty list. A key holding a non-array throws a
            // ClassCastException, which is caught below.
            List liveCategories = (List) gson.fromJson(cacheJson.getAsJsonArray("liveCategories"), new LiveCategoryListType().getType());
            JsonElement vodCategoriesJson = cacheJson.getAsJsonArray("vodCategories");
            // The local named series starts as the shared empty list that serves as the fallback
            // for every list, and it is replaced by the stored series only when they are present.
            List series = CollectionsKt.emptyList();
            if (liveCategories == null) {
                liveCategories = series;
            }
            List vodCategories = (List) gson.fromJson(vodCategoriesJson, new VodCategoryListType().getType());
            if (vodCategories == null) {
                vodCategories = series;
            }
            List storedSeriesCategories = (List) gson.fromJson(cacheJson.getAsJsonArray("seriesCategories"), new SeriesCategoryListType().getType());
            List seriesCategories = storedSeriesCategories == null ? series : storedSeriesCategories;
            List channels = (List) gson.fromJson(cacheJson.getAsJsonArray("liveChannels"), new LiveChannelListType().getType());
            if (channels == null) {
                channels = series;
            }
            List movies = (List) gson.fromJson(cacheJson.getAsJsonArray("movies"), new MovieListType().getType());
            if (movies == null) {
                movies = series;
            }
            List storedSeries = (List) gson.fromJson(cacheJson.getAsJsonArray("series"), new SeriesListType().getType());
            if (storedSeries != null) {
                series = storedSeries;
            }
            repository.server = server;
            repository.username = user;
            repository.password = pass;
            // Only the category lists are filtered with the flag; the locals passed to readIdSet
            // below remain the unfiltered lists.
            repository.liveCategories = AdultContentFilter.filterCategories(liveCategories, parentalEnabled);
            repository.vodCategories = AdultContentFilter.filterCategories(vodCategories, parentalEnabled);
            repository.seriesCategories = AdultContentFilter.filterCategories(seriesCategories, parentalEnabled);
            repository.adultLiveCategoryIds = XtreamRepository.readIdSet(repository, cacheJson, "adultLiveCategoryIds", liveCategories);
            repository.adultVodCategoryIds = XtreamRepository.readIdSet(repository, cacheJson, "adultVodCategoryIds", vodCategories);
            repository.adultSeriesCategoryIds = XtreamRepository.readIdSet(repository, cacheJson, "adultSeriesCategoryIds", seriesCategories);
            // Item filtering reads the id sets assigned just above, so it has to follow those
            // assignments.
            if (parentalEnabled) {
                ArrayList shownChannels = new ArrayList();
                for (Object channelItem : channels) {
                    Channel channel = (Channel) channelItem;
                    String channelGroup = channel.getGroupTitle();
                    Set<String> liveAdultIds = repository.adultLiveCategoryIds;
                    // Channels pass an empty genre, while movies and series pass their own.
                    if (!AdultContentFilter.isAdultContent(channelGroup, channel.getName(), liveAdultIds, "")) {
                        shownChannels.add(channelItem);
                    }
                }
                channels = shownChannels;
                ArrayList shownMovies = new ArrayList();
                for (Object movieItem : movies) {
                    Movie movie = (Movie) movieItem;
                    String movieGroup = movie.getGroupTitle();
                    Set<String> vodAdultIds = repository.adultVodCategoryIds;
                    if (!AdultContentFilter.isAdultContent(movieGroup, movie.getName(), vodAdultIds, movie.getGenre())) {
                        shownMovies.add(movieItem);
                    }
                }
                movies = shownMovies;
                ArrayList shownSeries = new ArrayList();
                for (Object seriesItem : series) {
                    Series seriesEntry = (Series) seriesItem;
                    String seriesGroup = seriesEntry.getGroupTitle();
                    Set<String> seriesAdultIds = repository.adultSeriesCategoryIds;
                    if (!AdultContentFilter.isAdultContent(seriesGroup, seriesEntry.getName(), seriesAdultIds, seriesEntry.getGenre())) {
                        shownSeries.add(seriesItem);
                    }
                }
                series = shownSeries;
            }
            // When the flag is on, these fields receive only the filtered lists.
            repository.liveChannels = channels;
            repository.movies = movies;
            repository.series = series;
            // The counts are read back from the fields just assigned, so they reflect any
            // filtering.
            Log.d("IPTV", "loadFromCache SUCCESS: live=" + repository.liveChannels.size() + " movies=" + repository.movies.size() + " series=" + repository.series.size());
            return Boolean.TRUE;
        } catch (Exception e) {
            // Any parse, cast or filter exception is logged with its stack trace and reported as
            // FALSE rather than thrown.
            Log.e("IPTV", "loadFromCache FAILED: " + e.getMessage(), e);
            return Boolean.FALSE;
        }
    }
}
