/*
 * Turns JSON text into beans of a caller-given class with fastjson, using org.json to open the
 * outer object and pick out one named array. Most list methods differ only in the key they read:
 * data, RollPic, List, History, Buy, Food, Other, Over, Not, Did or result; parserJsonDetail
 * instead expects the whole text to be an array. Every method catches any Exception, prints the
 * stack trace and returns null, so callers must treat null as "failed or key absent" rather than
 * as an empty list. The parser holds no state.
 */
package com.dorvoto.ticktown.utils;

import java.util.List;

import org.json.JSONObject;

public class JsonParser<T> {

    // T class 泛型类
    public  T parserJsonBean(String jsonString , Class<T> cls){
        // Stays null if either parse throws, which is the only failure signal returned.
        T bean = null;
        try{
            // org.json throws here when the text is not a JSON object, so a top-level array or
            // malformed text ends in null before fastjson is reached.
            JSONObject jsonObj = new JSONObject(jsonString);
            bean = com.alibaba.fastjson.JSONObject.parseObject(jsonString,cls);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Reads the array under "data"; e.g. {"data":[{...},{...}]} yields a two-element list.
     */
    public List<T> parserJsonList(String classString , Class<T> cls){
        List<T> beanList = null;
        try{
            JSONObject jsonObj = new JSONObject(classString);
            // org.json's getJSONArray throws when the key is missing or not an array, and the
            // catch below turns that into a null result.
            if( jsonObj.getJSONArray("data") != null){
                // getString re-serialises the array to text so fastjson can parse it into cls
                // elements; an empty array gives an empty list, not null.
                beanList = com.alibaba.fastjson.JSONObject.parseArray(jsonObj.getString("data"), cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }
    /**
     * Same steps as parserJsonList, reading the "RollPic" array.
     */
    public List<T> parserJsonRollingPic(String classString , Class<T> cls){
        List<T> beanList = null;
        try{
            JSONObject jsonObj = new JSONObject(classString);
            if( jsonObj.getJSONArray("RollPic") != null){
                beanList = com.alibaba.fastjson.JSONObject.parseArray(jsonObj.getString("RollPic"), cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }


    /**
     * Same steps as parserJsonList, reading the "List" array.
     */
    public List<T> parserJsonList1(String classString , Class<T> cls){
        List<T> beanList = null;
        try{
            JSONObject jsonObj = new JSONObject(classString);
            if( jsonObj.getJSONArray("List") != null){
                beanList = com.alibaba.fastjson.JSONObject.parseArray( jsonObj.getString("List"), cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }

    /**
     * Parses the whole text as a top-level array, e.g. [{...}] gives one element; an object at the
     * top level throws and yields null.
     */
    public List<T> parserJsonDetail(String classString , Class<T> cls){
        List<T> beanList = null;
        try{
            beanList = com.alibaba.fastjson.JSONObject.parseArray(classString, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }


    /**
     * Same steps as parserJsonList, reading the "History" array.
     */
    public List<T> parserJsonHistory(String classString , Class<T> cls){
        List<T> beanList = null;
        try{
            JSONObject jsonObj = new JSONObject(classString);
            if( jsonObj.getJSONArray("History") != null){
                beanList = com.alibaba.fastjson.JSONObject.parseArray( jsonObj.getString("History"), cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }

    /**
     * Same steps as parserJsonList, reading the "Buy" array.
     */
    public List<T> parserJsonBuy(String classString , Class<T> cls){
        List<T> beanList = null;
        try{
            JSONObject jsonObj = new JSONObject(classString);
            if( jsonObj.getJSONArray("Buy") != null){
                beanList = com.alibaba.fastjson.JSONObject.parseArray( jsonObj.getString("Buy"), cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }

    /**
     * Same steps as parserJsonList, reading the "Food" array.
     */
    public List<T> parserJsonFood(String classString , Class<T> cls){
        List<T> beanList = null;
        try{
            JSONObject jsonObj = new JSONObject(classString);
            if( jsonObj.getJSONArray("Food") != null){
                beanList = com.alibaba.fastjson.JSONObject.parseArray( jsonObj.getString("Food"), cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }

    /**
     * Same steps as parserJsonList, reading the "Other" array.
     */
    public List<T> parserJsonOther(String classString , Class<T> cls){
        List<T> beanList = null;
        try{
            JSONObject jsonObj = new JSONObject(classString);
            if( jsonObj.getJSONArray("Other") != null){
                beanList = com.alibaba.fastjson.JSONObject.parseArray( jsonObj.getString("Other"), cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }

    /**
     * Same steps as parserJsonList, reading the "Over" array.
     */
    public List<T> parserJsonOver(String classString , Class<T> cls){
        List<T> beanList = null;
        try{
            JSONObject jsonObj = new JSONObject(classString);
            if( jsonObj.getJSONArray("Over") != null){
                beanList = com.alibaba.fastjson.JSONObject.parseArray( jsonObj.getString("Over"), cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }

    /**
     * Same steps as parserJsonList, reading the "Not" array.
     */
    public List<T> parserJsonNot(String classString , Class<T> cls){
        List<T> beanList = null;
        try{
            JSONObject jsonObj = new JSONObject(classString);
            if( jsonObj.getJSONArray("Not") != null){
                beanList = com.alibaba.fastjson.JSONObject.parseArray( jsonObj.getString("Not"), cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }


    /**
     * Same steps as parserJsonList, reading the "Did" array.
     */
    public List<T> parserJsonDid(String classString , Class<T> cls){
        List<T> beanList = null;
        try{
            JSONObject jsonObj = new JSONObject(classString);
            if( jsonObj.getJSONArray("Did") != null){
                beanList = com.alibaba.fastjson.JSONObject.parseArray( jsonObj.getString("Did"), cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }
    /**
     * Same steps as parserJsonList, reading the "result" array.
     */
    public List<T> parserJsonResult(String classString , Class<T> cls){
        List<T> beanList = null;
        try{
            JSONObject jsonObj = new JSONObject(classString);
            if( jsonObj.getJSONArray("result") != null){
                beanList = com.alibaba.fastjson.JSONObject.parseArray( jsonObj.getString("result"), cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }

}
