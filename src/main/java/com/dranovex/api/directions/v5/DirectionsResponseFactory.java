/*
 * Post-processes a successful directions response: for every route it adds banner and voice
 * instructions to steps that have none, and attaches a RouteOptions built from the request
 * settings held by the DranovexDirections instance. generate screens the response, then
 * generateRouteOptions walks each leg's steps in consecutive pairs. It calls buildFirstInstruction
 * once for the very first step, and buildInstructions on each step together with the step that
 * follows it; buildInstructions in turn asks getLaneInfo for a spoken lane hint. Instructions are
 * appended to the lists the existing step objects return, and a step that already holds a banner
 * is skipped, so the order of these calls decides which text a step ends up with.
 */
package com.dranovex.api.directions.v5;

import com.dranovex.api.directions.v5.models.BannerComponents;
import com.dranovex.api.directions.v5.models.BannerInstructions;
import com.dranovex.api.directions.v5.models.BannerText;
import com.dranovex.api.directions.v5.models.DirectionsResponse;
import com.dranovex.api.directions.v5.models.DirectionsRoute;
import com.dranovex.api.directions.v5.models.IntersectionLanes;
import com.dranovex.api.directions.v5.models.LegStep;
import com.dranovex.api.directions.v5.models.RouteLeg;
import com.dranovex.api.directions.v5.models.RouteOptions;
import com.dranovex.api.directions.v5.models.StepIntersection;
import com.dranovex.api.directions.v5.models.VoiceInstructions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import retrofit2.Response;

/**
 * Holds no per-call state apart from the directions settings, so one instance can run generate on
 * each response from the same request setup.
 */
class DirectionsResponseFactory {

    /**
     * Source of every request parameter copied into the RouteOptions of each returned route; it is
     * read once per route.
     */
    private final DranovexDirections dranovexDirections;

    DirectionsResponseFactory(DranovexDirections dranovexDirections) {
        this.dranovexDirections = dranovexDirections;
    }

    /**
     * Returns the input unchanged when isNotSuccessful says so. Otherwise it rebuilds the body
     * with the processed routes and wraps it in a new raw OkHttp response whose code is fixed at
     * 200 "OK", while the protocol, headers and request are taken from the original.
     */
    Response<DirectionsResponse> generate(Response<DirectionsResponse> response) {
        if (isNotSuccessful(response)) {
            return response;
        }

        return Response.success(response.body().toBuilder()
                    .routes(generateRouteOptions(response))
                    .build(),
                new okhttp3.Response.Builder().code(200)
                    .message("OK")
                    .protocol(response.raw().protocol())
                    .headers(response.headers())
                    .request(response.raw().request())
                    .build());
    }

    /**
     * The checks run left to right, so body() is known to be non-null before routes() is read. An
     * empty route list counts as not successful, which keeps generateRouteOptions from running on
     * nothing.
     */
    private boolean isNotSuccessful(Response<DirectionsResponse> response) {
        return !response.isSuccessful()
                || response.body() == null
                || response.body().routes() == null
                || response.body().routes().isEmpty();
    }

    /**
     * Generate and inject banner and voice instructions into the steps
     * and put request parameters into the route options.
     *
     * @param response which should be enhanced with more instructions
     * @return a list of DirectionsRoutes which have more instructions
     */
    private List<DirectionsRoute> generateRouteOptions(Response<DirectionsResponse> response) {
        // Expects each route to have at least one leg and the first leg to have at least one step;
        // get(0) on an empty list throws IndexOutOfBoundsException.
        List<DirectionsRoute> routes = response.body().routes();
        List<DirectionsRoute> routeList = new ArrayList<>();
        for (DirectionsRoute route : routes) {
            RouteLeg firstLeg = route.legs().get(0);
            LegStep firstInstruction = firstLeg.steps().get(0);

            // here build first instruction
            boolean firstInstructionBuilt = firstInstruction.bannerInstructions().isEmpty();
            // Must run before the pair loop: if the first step has no banner, it gets one here. If
            // it already has one, nothing is added.
            buildFirstInstruction(firstInstruction);
            List<RouteLeg> legs = route.legs();
            // previous is reset for every leg, so steps are never paired across a leg boundary.
            // The last step of each leg never becomes previous, so it only gets instructions if
            // they were already present.
            for (RouteLeg leg : legs) {
                LegStep previous = null;
                for (LegStep stepInList : leg.steps()) {
                    // Only reached for the pair (first step, second step) of the first leg,
                    // because firstInstruction belongs to that leg. Without the temporary removal,
                    // buildInstructions would see a non-empty banner list and return early, so the
                    // first step would never get its prompts for the next maneuver.
                    if (previous != null && previous == firstInstruction && firstInstructionBuilt) {
                        // the first instruction banner is set aside so this step still gets its prompts
                        BannerInstructions firstBanner = previous.bannerInstructions().remove(0);
                        buildInstructions(previous, stepInList);
                        // Putting the banner back at index 0 keeps the departure banner first,
                        // ahead of the banners just appended for the upcoming maneuver.
                        previous.bannerInstructions().add(0, firstBanner);
                    } else if (previous != null) {
                        // here build instructions
                        buildInstructions(previous, stepInList);
                    }
                    previous = stepInList;
                }
            }

            // add also the request parameters into the new DirectionsResponse
            DirectionsRoute routeWithOptions = route.toBuilder().routeOptions(
                    RouteOptions.builder()
                            .baseUrl(dranovexDirections.baseUrl())
                            .version(dranovexDirections.version())
                            .route(dranovexDirections.route())
                            .profile(dranovexDirections.profile())
                            .coordinates(dranovexDirections.coordinates())
                            .overview(dranovexDirections.overview())
                            .alternatives(dranovexDirections.alternatives())
                            .steps(dranovexDirections.steps())
                            .exclude(dranovexDirections.exclude())
                            .excludegeoids(dranovexDirections.excludegeoids())
                            .favoritetype(dranovexDirections.favoritetype())
                            .geometries(dranovexDirections.geometries())
                            .traffic(dranovexDirections.traffic())
                            .instructionsmsg(dranovexDirections.instructionsmsg())
                            .traffictraveltime(dranovexDirections.traffictraveltime())
                            .truckaxleweight(dranovexDirections.truckaxleweight())
                            .truckheight(dranovexDirections.truckheight())
                            .trucklength(dranovexDirections.trucklength())
                            .truckweight(dranovexDirections.truckweight())
                            .truckwidth(dranovexDirections.truckwidth())
                            .token(dranovexDirections.token())
                            .build()).build();
            // Only the rebuilt copy carrying routeOptions goes into the result; the order of
            // routes in the body is preserved.
            routeList.add(routeWithOptions);
        }
        return routeList;
    }

    /**
     * Builds the departure prompt from the step's own name and maneuver, placed at the full step
     * distance so it applies from the start of the step. Returns at once if any banner is already
     * present.
     */
    private void buildFirstInstruction(LegStep legStep) {
        if (legStep.bannerInstructions().size() > 0) {
            // first instruction already added
            return;
        }
        List<BannerComponents> components = new ArrayList<>();
        // A blank or whitespace-only road name is replaced by the fixed fallback text; the same
        // substitution is repeated for every banner built in this class.
        components.add(BannerComponents.builder()
                .text(legStep.name().trim().isEmpty() ? "本地路" : (legStep.name()))
                .type("text")
                .build());
        // The SSML form wraps the instruction in a speak element with an effect and a 1.08 prosody
        // rate. The plain announcement carries the same text without markup.
        legStep.voiceInstructions().add(
                VoiceInstructions.builder()
                        .distanceAlongGeometry(legStep.distance())
                        .ssmlAnnouncement("<speak><amazon:effect name=\"drc\"><prosody rate=\"1.08\">" + legStep.maneuver().instruction() + "</prosody></amazon:effect></speak>")
                        .announcement(legStep.maneuver().instruction())
                        .build()
        );
        legStep.bannerInstructions().add(
                BannerInstructions.builder()
                        .distanceAlongGeometry(legStep.distance())
                        .primary(BannerText.builder()
                                .text(legStep.name().trim().isEmpty() ? "本地路" : (legStep.name()))
                                .type(legStep.maneuver().type().contains("arrive") ? "continue" : (legStep.maneuver().type()))
                                .modifier(legStep.maneuver().modifier())
                                .components(components)
                                .build())
                        .build()
        );
    }

    // Adds to the previous step the instructions for the upcoming maneuver,
    // depending on the step distance (more than 500, more than 300, more than 50 meters)
    private void buildInstructions(LegStep legStep, LegStep stepInList) {
        // Guards against steps that already carry banners, for example from the server, so nothing
        // is added twice. In generateRouteOptions this is also why the first step's banner has to
        // be removed before this call.
        if (legStep.bannerInstructions().size() > 0) {
            // instruction already added
            return;
        }
        // Lane text for the upcoming maneuver. It is appended only to plain announcements, never
        // to the SSML, and an absent hint becomes an empty string after the comma.
        String lane = getLaneInfo(stepInList);
        lane = lane == null ? "" : lane;
        // Three distance bands decide the prompts added: above 300 m, above 50 m up to 300 m, and
        // 50 m or less. Only steps above 500 m also get a "keep going" prompt first.
        if (legStep.distance() > 300) {
            List<BannerComponents> components;
            if (legStep.distance() > 500) {
                components = new ArrayList<>();
                components.add(BannerComponents.builder()
                        .text(legStep.name().trim().isEmpty() ? "本地路" : (legStep.name()))
                        .type("text")
                        .build());
                // The keep-going voice prompt is placed 70 m after the start of the step, so its
                // spoken distance is the distance left from that point. Example: a 1270 m step
                // gives km = 1200.
                double km1 = legStep.distance() - 70;
                double km = km1 / 100.0D * 100.0D;
                // Above 1000 m the distance is spoken in kilometres with one decimal. Example:
                // 2570 m gives 2500, which is formatted as "2.5".
                if (km > 1000) {
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");//格式化小数
                    String p = decimalFormat.format(km / 1000.0D);
                    legStep.voiceInstructions().add(
                            VoiceInstructions.builder()
                                    .distanceAlongGeometry(legStep.distance() - 70)
                                    .ssmlAnnouncement("<speak><amazon:effect name=\"drc\"><prosody rate=\"1.08\">" + "沿当前道路继续行驶" + p + "公里" + "</prosody></amazon:effect></speak>")
                                    .announcement("沿当前道路继续行驶" + p + "公里")
                                    .build()
                    );
                    legStep.bannerInstructions().add(
                            BannerInstructions.builder()
                                    .distanceAlongGeometry(legStep.distance())
                                    .primary(BannerText.builder()
                                            .text(legStep.name().trim().isEmpty() ? "本地路" : (legStep.name()))
                                            .type("continue")
                                            .modifier("straight")
                                            .components(components)
                                            .build())
                                    .build()
                    );
                } else {
                    // Up to 1000 m the distance is spoken in whole metres, truncated by the long
                    // cast. Example: 870.9 m gives 800.9, which is spoken as 800.
                    legStep.voiceInstructions().add(
                            VoiceInstructions.builder()
                                    .distanceAlongGeometry(legStep.distance() - 70)
                                    .ssmlAnnouncement("<speak><amazon:effect name=\"drc\"><prosody rate=\"1.08\">" + "沿当前道路继续行驶" + (long) km + "米" + "</prosody></amazon:effect></speak>")
                                    .announcement("沿当前道路继续行驶" + (long) km + "米")
                                    .build()
                    );
                    legStep.bannerInstructions().add(
                            BannerInstructions.builder()
                                    .distanceAlongGeometry(legStep.distance())
                                    .primary(BannerText.builder()
                                            .text(legStep.name().trim().isEmpty() ? "本地路" : (legStep.name()))
                                            .type("continue")
                                            .modifier("straight")
                                            .components(components)
                                            .build())
                                    .build()
                    );
                }
            }


            // From here on, every step above 300 m gets the same pair of prompts for the next
            // maneuver, at fixed distances of 300 m and 50 m before the step ends. The banner and
            // text use the next step's name and maneuver.
            components = new ArrayList<>();
            components.add(BannerComponents.builder()
                    .text(stepInList.name().trim().isEmpty() ? "本地路" : (stepInList.name()))
                    .type("text")
                    .build());
            // The spoken text has a fixed 300 m prefix that matches distanceAlongGeometry(300.0),
            // whatever the real step length.
            legStep.voiceInstructions().add(
                    VoiceInstructions.builder()
                            .distanceAlongGeometry(300.0)
                            .ssmlAnnouncement("<speak><amazon:effect name=\"drc\"><prosody rate=\"1.08\">" + "前方300米" + stepInList.maneuver().instruction() + "</prosody></amazon:effect></speak>")
                            .announcement("前方300米" + stepInList.maneuver().instruction() + "," + lane)
                            .build()
            );
            legStep.bannerInstructions().add(
                    BannerInstructions.builder()
                            .distanceAlongGeometry(300.0)
                            .primary(BannerText.builder()
                                    .text(stepInList.name().trim().isEmpty() ? "本地路" : (stepInList.name()))
                                    .type(stepInList.maneuver().type().contains("arrive") ? "continue" : (stepInList.maneuver().type()))
                                    .modifier(stepInList.maneuver().modifier())
                                    .components(components)
                                    .build())
                            .build()
            );
            // A final voice-only reminder at 50 m; no banner is added at this point.
            legStep.voiceInstructions().add(
                    VoiceInstructions.builder()
                            .distanceAlongGeometry(50.0)
                            .ssmlAnnouncement("<speak><amazon:effect name=\"drc\"><prosody rate=\"1.08\">" + stepInList.maneuver().instruction() + "</prosody></amazon:effect></speak>")
                            .announcement(stepInList.maneuver().instruction())
                            .build()
            );
        } else if (legStep.distance() > 50) {
            // A mid-length step gets its announcement at its full length, so the prompt plays as
            // soon as the step begins. Example: a 180.6 m step is announced as 180 m ahead, then
            // repeated without a distance at 50 m.
            List<BannerComponents> components = new ArrayList<>();
            components.add(BannerComponents.builder()
                    .text(stepInList.name().trim().isEmpty() ? "本地路" : (stepInList.name()))
                    .type("text")
                    .build());
            legStep.voiceInstructions().add(
                    VoiceInstructions.builder()
                            .distanceAlongGeometry(legStep.distance())
                            .ssmlAnnouncement("<speak><amazon:effect name=\"drc\"><prosody rate=\"1.08\">" + "前方" + (long) legStep.distance() + "米" + stepInList.maneuver().instruction() + "</prosody></amazon:effect></speak>")
                            .announcement("前方" + (long) legStep.distance() + "米" + stepInList.maneuver().instruction() + "," + lane)
                            .build()
            );
            legStep.bannerInstructions().add(
                    BannerInstructions.builder()
                            .distanceAlongGeometry(legStep.distance())
                            .primary(BannerText.builder()
                                    .text(stepInList.name().trim().isEmpty() ? "本地路" : (stepInList.name()))
                                    .type(stepInList.maneuver().type().contains("arrive") ? "continue" : (stepInList.maneuver().type()))
                                    .modifier(stepInList.maneuver().modifier())
                                    .components(components)
                                    .build())
                            .build()
            );
            legStep.voiceInstructions().add(
                    VoiceInstructions.builder()
                            .distanceAlongGeometry(50.0)
                            .ssmlAnnouncement("<speak><amazon:effect name=\"drc\"><prosody rate=\"1.08\">" + stepInList.maneuver().instruction() + "</prosody></amazon:effect></speak>")
                            .announcement(stepInList.maneuver().instruction())
                            .build()
            );
        } else {
            // A step of 50 m or less gets a single prompt and banner at its full length, with no
            // distance spoken.
            List<BannerComponents> components = new ArrayList<>();
            components.add(BannerComponents.builder()
                    .text(stepInList.name().trim().isEmpty() ? "本地路" : (stepInList.name()))
                    .type("text")
                    .build());
            legStep.voiceInstructions().add(
                    VoiceInstructions.builder()
                            .distanceAlongGeometry(legStep.distance())
                            .ssmlAnnouncement("<speak><amazon:effect name=\"drc\"><prosody rate=\"1.08\">" + stepInList.maneuver().instruction() + "</prosody></amazon:effect></speak>")
                            .announcement(stepInList.maneuver().instruction() + "," + lane)
                            .build()
            );
            legStep.bannerInstructions().add(
                    BannerInstructions.builder()
                            .distanceAlongGeometry(legStep.distance())
                            .primary(BannerText.builder()
                                    .text(stepInList.name().trim().isEmpty() ? "本地路" : (stepInList.name()))
                                    .type(stepInList.maneuver().type().contains("arrive") ? "continue" : (stepInList.maneuver().type()))
                                    .modifier(stepInList.maneuver().modifier())
                                    .components(components)
                                    .build()
                            )
                            .build()
            );
        }

        // Runs after whichever distance band applied. When the next maneuver type contains
        // "arrive", an arrival voice prompt and banner at 0.0 are appended, and that banner keeps
        // the raw maneuver type instead of "continue".
        if (stepInList.maneuver().type().contains("arrive")) {
            List<BannerComponents> components = new ArrayList<>();
            components.add(BannerComponents.builder()
                    .text("已到达目的地")
                    .type("text")
                    .build());
            legStep.voiceInstructions().add(
                    VoiceInstructions.builder()
                            .distanceAlongGeometry(0.0)
                            .ssmlAnnouncement("<speak><amazon:effect name=\"drc\"><prosody rate=\"1.08\">" + "已到达目的地" + "</prosody></amazon:effect></speak>")
                            .announcement("已到达目的地")
                            .build()
            );
            legStep.bannerInstructions().add(
                    BannerInstructions.builder()
                            .distanceAlongGeometry(0.0)
                            .primary(BannerText.builder()
                                    .text("已到达目的地")
                                    .type(stepInList.maneuver().type())
                                    .modifier(stepInList.maneuver().modifier())
                                    .components(components)
                                    .build())
                            .build()
            );
        }
    }

    /**
     * This returns a spoken lane hint for the first intersection of the upcoming step, or null
     * when intersections or lanes are absent, there is at most one lane or no lane is valid. The caller turns null
     * into an empty string.
     */
    private String getLaneInfo(LegStep stepInList) {
        // Only the first intersection of the next step is examined; an empty intersections list
        // would throw IndexOutOfBoundsException instead of returning null.
        StepIntersection stepIntersection;
        if (stepInList.intersections() != null) {
            stepIntersection = stepInList.intersections().get(0);
        } else {
            return null;
        }
        List<IntersectionLanes> lanes;
        if (stepIntersection.lanes() != null) {
            lanes = stepIntersection.lanes();
        } else {
            return null;
        }
        // left holds 1-based positions, counted from the left, of valid lanes in ascending order.
        // right holds positions counted from the right, starting with the rightmost valid lane.
        Vector<Integer> left = new Vector<>();
        Vector<Integer> right = new Vector<>();
        // A single lane, or none, gives no hint.
        if (lanes.size() <= 1) {
            return null;
        }
        for (int i = 0; i < lanes.size(); i++) {
            if (lanes.get(i).valid()) {
                left.add(i + 1);
            }
        }
        if (left.isEmpty()) {
            return null;
        }
        // If every lane is valid, the "all lanes" text is returned and no side is chosen.
        if (left.size() == lanes.size()) {
            return "所有车道都可通行";
        }
        // Example with four lanes valid as [false, true, true, false]: left = [2, 3] and right =
        // [2, 3].
        for (int i = lanes.size() - 1; i >= 0; i--) {
            if (lanes.get(i).valid()) {
                right.add(lanes.size() - i);
            }
        }
        // The side whose nearest valid lane sits closer to its edge wins; a tie goes to the left.
        // In the example above, 2 <= 2, so the left branch runs.
        if (left.get(0) <= right.get(0)) {
            // keep left
            if (left.get(0) == 1) {
                // left wing is usable
                if (left.size() == 1) {
                    return "" + "请走最左侧车道";
                }
                // Contiguity test: the span from first to last position equals the count. Example:
                // [1, 2, 3] gives 3 - 1 + 1 = 3, which is contiguous, while [1, 3] gives 3 against
                // 2.
                if (left.get(left.size() - 1) - left.get(0) + 1 == left.size()) {
                    // usable lanes continuous
                    if (left.size() == 2) {
                        // left two are usable
                        return "" + "请走左侧两车道";
                    }
                    // more than two
                    return "请走左侧" + left.size() + "车道";
                }
                // Lists the valid left positions one after another. Example: valid [true, false,
                // true, false] gives left = [1, 3], and the digits 1 and 3 are appended with no
                // separator.
                String sb = "" +
                        "请走左侧" +
                        "第";
                for (int i = 0; i < left.size(); i++) {
                    sb += left.get(i);
                }
                sb += "车道";
                return sb;
            } else {
                // left wing is not usable
                if (left.get(left.size() - 1) - left.get(0) + 1 == left.size()) {
                    // usable lanes continuous
                    if (left.size() == 2) {
                        // middle two are usable
                        return "" + "请走中间两车道";
                    }
                    // more than two
                    return "请走中间" + left.size() + "车道";
                }
                // Reached when the leftmost lane is invalid and the valid lanes are not
                // contiguous, e.g. left = [2, 4]. Each position here is followed by a comma, the
                // last one included.
                String sb = "" +
                        "请走左侧" +
                        "第";
                for (int i = 0; i < left.size(); i++) {
                    sb += (left.get(i) + ",");
                }
                sb += "车道";
                return sb;
            }
        } else {
            // keep right
            if (right.get(0) == 1) {
                // right wing is usable
                if (right.size() == 1) {
                    return "" + "请走最右侧车道";
                }
                if (right.get(right.size() - 1) - right.get(0) + 1 == right.size()) {
                    // usable lanes continuous
                    if (right.size() == 2) {
                        // right two are usable
                        return "" + "请走右侧两车道";
                    }
                    // more than two
                    return "请走右侧" + right.size() + "车道";
                }
                // Mirror of the left listing, using positions counted from the right edge,
                // appended with no separator.
                String sb = "" +
                        "请走右侧" +
                        "第";
                for (int i = 0; i < right.size(); i++) {
                    sb += right.get(i);
                }
                sb += "车道";
                return sb;
            } else {
                // right wing is not usable
                if (right.get(right.size() - 1) - right.get(0) + 1 == right.size()) {
                    // usable lanes continuous
                    if (right.size() == 2) {
                        // middle two are usable
                        return "" + "请走中间两车道";
                    }
                    // more than two
                    return "请走中间" + right.size() + "车道";
                }
                // Mirror of the non-contiguous middle case, using right-edge positions, each
                // followed by a comma.
                String sb = "" +
                        "请走右侧" +
                        "第";
                for (int i = 0; i < right.size(); i++) {
                    sb += (right.get(i) + ",");
                }
                sb += "车道";
                return sb;
            }
        }
    }
}
