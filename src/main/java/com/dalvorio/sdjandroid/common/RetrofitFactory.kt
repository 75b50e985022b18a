/*
 * Builds the Retrofit instance used for API calls. It sets up an OkHttp client with 30-second
 * timeouts, a disk cache, logging, header and signing interceptors, and a final interceptor that
 * reads each 200 response as BaseData and reacts to its code before passing the body on.
 * initDefault must run once with a Context before default is read, because default stays null
 * until then. Within this file the gson field and its two lenient adapters are used only by that
 * interceptor; GsonConverterFactory.create() builds its own default Gson.
 */
package com.dalvorio.sdjandroid.common

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.readystatesoftware.chuck.ChuckInterceptor
import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.module.card.utils.CaptchaUtil
import com.gallavik.btmandroid.core.app.BlockChain
import com.gallavik.btmandroid.core.app.ConfigKeys
import com.gallavik.btmandroid.core.net.RequestCreator
import com.gallavik.btmandroid.core.net.interceptors.DebugInterceptor
import com.gallavik.btmandroid.core.net.interceptors.HeaderInterceptor
import com.gallavik.btmandroid.core.signature.SignInterceptor
import com.gallavik.btmandroid.core.util.callback.CallbackManager
import com.gallavik.btmandroid.core.util.callback.CallbackType
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.reflect.Type
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    /**
     * Int fields accept empty or non-numeric values and List fields accept non-array values, so
     * neither fails the whole parse.
     */
    val gson = GsonBuilder()
            .registerTypeAdapter(Int::class.java, IntDefaut0Adapter())
            .registerTypeHierarchyAdapter(List::class.java, ArraySecurityAdapter()).create()
    /**
     * Shared instance, null until initDefault runs; the private setter means outside code can only
     * replace it through initDefault.
     */
    var default: Retrofit? = null
        private set

    fun initDefault(context: Context) {
        default = create(context)
    }

    fun create(context: Context): Retrofit {
        // 200 * 1024 * 1024 = 209,715,200 bytes of response cache under the app cache directory.
        val cache = Cache(File(context.cacheDir, "okHttp"), 200 * 1024 * 1024)
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                //设置连接超时时间(s)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                //添加拦截器
                .addNetworkInterceptor(ChuckInterceptor(context))
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(StethoInterceptor())
                .addInterceptor(DebugInterceptor())
                .addInterceptor(SignInterceptor())
                .sslSocketFactory(RequestCreator.getSSLSocketFactory())
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                        val request = chain.request().newBuilder()
                                .build()
                        val response = chain.proceed(request)
                        val builder = response.newBuilder()
                        var body = ""
                        if (response.code() == 200) {
                            try {
                                // string() reads and closes the body stream, so it can be read
                                // only once; the text is kept here so a new body can be built at
                                // the end.
                                body = response.body()?.string()?:""
                                try {
                                    val bean = gson.fromJson(body, BaseData::class.java)//把返回json用Gson解析成Model类
                                    // Code 0 or an empty msg means no action. Example:
                                    // {"code":208,"msg":"x"} starts captcha verification, code 203
                                    // fires the ERROR_RESULT callback with null, code 500 with msg
                                    // "busy" shows "busy" as a long toast, and code 203 with an
                                    // empty msg does nothing.
                                    if (bean.code != 0 && bean.msg.isNotEmpty()) {
                                        when {
                                            bean.code == 203 -> CallbackManager.getInstance().getCallback(CallbackType.ERROR_RESULT)?.executeCallback(null)
                                            bean.code == 208 -> CaptchaUtil.startVerify()
                                            else -> ToastUtils.showLong(bean.msg)
                                        }
                                    }
                                } catch (e: JsonSyntaxException) {//当json格式不对时会抛异常
                                    e.printStackTrace()
                                }
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                            }

                        }
                        // A new body is required because the original stream was consumed above;
                        // for any status other than 200, body is still the empty string, so the
                        // rebuilt response carries an empty body.
                        return builder.body(ResponseBody.create(MediaType.parse("utf-8"), body)).build()
                    }
                })
                //缓存目录
                .cache(cache)

        // The host comes from the shared configuration; Retrofit rejects a base URL whose path
        // does not end in a slash.
        val url = BlockChain.getConfiguration<String>(ConfigKeys.API_HOST)
        return Retrofit.Builder()
                .client(builder.build())
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
    }




    class IntDefaut0Adapter : JsonDeserializer<Int> {

        /**
         * Example: "" returns 0 and "42" returns 42, while "abc" makes asInt throw
         * NumberFormatException, which is caught so value stays 0.
         */
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Int {
            // Check if value is an empty string and return 0
            if (json?.asString == "") return 0
            var value = 0
            try {
                value = json!!.asInt
            } catch (e: NumberFormatException) {
            }
            return value
        }
    }

    class ArraySecurityAdapter : JsonDeserializer<List<*>> {

        override fun deserialize(
                json: JsonElement,
                typeOfT: Type?,
                context: JsonDeserializationContext?
        ): List<*> {
            return if (json.isJsonArray) {
                // A fresh Gson parses real arrays, because going through context would call this
                // adapter again for the same List type and never return. As a result, list
                // elements skip both adapters. Anything else, such as an object or "", becomes an
                // empty list.
                Gson().fromJson<List<*>>(json, typeOfT)
            } else {
                Collections.emptyList<Any>()
            }
        }
    }

}
