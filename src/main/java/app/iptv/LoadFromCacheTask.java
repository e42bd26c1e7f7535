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
import kotlin.collections.t_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Restores credentials, categories and content from content_cache.json; returns false when the
 * file is missing, unreadable or malformed.
 */
public final class LoadFromCacheTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {

    public final XtreamRepository repository;

    public LoadFromCacheTask(XtreamRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFromCacheTask(this.repository, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((LoadFromCacheTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        XtreamRepository xtreamRepository = this.repository;
        ResultKt.throwOnFailure(obj);
        try {
            ConfigStore configStore = xtreamRepository.prefs;
            Gson gson = xtreamRepository.gson;
            String text = null;
            try {
                File file = new File(configStore.getCacheDir(), "content_cache.json");
                if (file.exists()) {
                    text = FilesKt.readText(file, java.nio.charset.StandardCharsets.UTF_8);
                }
            } catch (Exception ignored) {
            }
            if (text == null) {
                return Boolean.FALSE;
            }
            // Malformed JSON or a wrong element type is caught by the outer handler. Fields
            // are assigned only after every list has been read, so a failure changes none of them.
            JsonObject cacheJson = (JsonObject) gson.fromJson(text, JsonObject.class);
            JsonElement serverElement = cacheJson.get("server");
            String server = serverElement != null ? serverElement.getAsString() : null;
            // A missing server, user or pass key becomes an empty string, never null.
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
            // The parental setting comes from current preferences, not from the cache, so
            // filtering follows today's setting.
            boolean parentalEnabled = xtreamRepository.prefs.preferences.getBoolean("iptv_parental_enabled", false);
            List list = (List) gson.fromJson(cacheJson.getAsJsonArray("liveCategories"), new FocusStateHost().getType());
            JsonElement vodElement = cacheJson.getAsJsonArray("vodCategories");
            // Shared fallback for every missing list key; later this variable also holds the
            // series list.
            List defaultList = t_2.d;
            if (list == null) {
                list = defaultList;
            }
            List list2 = (List) gson.fromJson(vodElement, new VodCategoryListType().getType());
            if (list2 == null) {
                list2 = defaultList;
            }
            List list3 = (List) gson.fromJson(cacheJson.getAsJsonArray("seriesCategories"), new SeriesCategoryListType().getType());
            List list4 = list3 == null ? defaultList : list3;
            List list5 = (List) gson.fromJson(cacheJson.getAsJsonArray("liveChannels"), new LiveChannelListType().getType());
            if (list5 == null) {
                list5 = defaultList;
            }
            List list6 = (List) gson.fromJson(cacheJson.getAsJsonArray("movies"), new MovieListType().getType());
            if (list6 == null) {
                list6 = defaultList;
            }
            List list7 = (List) gson.fromJson(cacheJson.getAsJsonArray("series"), new SeriesListType().getType());
            if (list7 != null) {
                defaultList = list7;
            }
            xtreamRepository.server = server;
            xtreamRepository.username = user;
            xtreamRepository.password = pass;
            xtreamRepository.liveCategories = AdultContentFilter.filterCategories(list, parentalEnabled);
            xtreamRepository.vodCategories = AdultContentFilter.filterCategories(list2, parentalEnabled);
            xtreamRepository.seriesCategories = AdultContentFilter.filterCategories(list4, parentalEnabled);
            // The adult id sets get the unfiltered category lists, so categories hidden above
            // still count when content is checked.
            xtreamRepository.adultLiveCategoryIds = XtreamRepository.readIdSet(xtreamRepository, cacheJson, "adultLiveCategoryIds", list);
            xtreamRepository.adultVodCategoryIds = XtreamRepository.readIdSet(xtreamRepository, cacheJson, "adultVodCategoryIds", list2);
            xtreamRepository.adultSeriesCategoryIds = XtreamRepository.readIdSet(xtreamRepository, cacheJson, "adultSeriesCategoryIds", list4);
            // The content filters below depend on the adult id sets assigned above, so that
            // assignment must come first.
            if (parentalEnabled) {
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list5) {
                    Channel it = (Channel) obj2;
                    String groupTitle = it.getGroupTitle();
                    Set<String> set = xtreamRepository.adultLiveCategoryIds;
                    // Live channels have no genre, so an empty string is passed for it.
                    if (!AdultContentFilter.isAdultContent(groupTitle, it.getName(), set, "")) {
                        arrayList.add(obj2);
                    }
                }
                list5 = arrayList;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : list6) {
                    Movie it2 = (Movie) obj3;
                    String groupTitle2 = it2.getGroupTitle();
                    Set<String> set2 = xtreamRepository.adultVodCategoryIds;
                    if (!AdultContentFilter.isAdultContent(groupTitle2, it2.getName(), set2, it2.getGenre())) {
                        arrayList2.add(obj3);
                    }
                }
                list6 = arrayList2;
                ArrayList arrayList3 = new ArrayList();
                for (Object obj4 : defaultList) {
                    Series it3 = (Series) obj4;
                    String groupTitle3 = it3.getGroupTitle();
                    Set<String> set3 = xtreamRepository.adultSeriesCategoryIds;
                    if (!AdultContentFilter.isAdultContent(groupTitle3, it3.getName(), set3, it3.getGenre())) {
                        arrayList3.add(obj4);
                    }
                }
                defaultList = arrayList3;
            }
            // Content lists are replaced only after every list has been parsed and filtered.
            xtreamRepository.liveChannels = list5;
            xtreamRepository.movies = list6;
            xtreamRepository.series = defaultList;
            Log.d("IPTV", "loadFromCache SUCCESS: live=" + xtreamRepository.liveChannels.size() + " movies=" + xtreamRepository.movies.size() + " series=" + xtreamRepository.series.size());
            return Boolean.TRUE;
        } catch (Exception e) {
            Log.e("IPTV", "loadFromCache FAILED: " + e.getMessage(), e);
            return Boolean.FALSE;
        }
    }
}
