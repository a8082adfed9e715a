/*
 * Applies a strict-mode policy to reports of fragment misuse. detectFragmentReuse builds the
 * violation, logs it and resolves a policy with findPolicy. It calls runPenalty only when
 * DETECT_FRAGMENT_REUSE is set and shouldCheck allows the fragment and violation pair. Under
 * PENALTY_DEATH the penalty runnable either runs inline or is posted to the host handler, so it
 * may fire after the detecting call returns.
 */
package app.fragment

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import tasks.ViolationRunnable

object FragmentStrictMode {

    val defaultPolicy: FragmentPolicy
        get() = FragmentPolicy.DEFAULT

    fun detectFragmentReuse(fragment: Fragment, previousFragmentId: String) {
        val violation = FragmentReuseViolation(fragment, previousFragmentId)
        logViolation(violation)
        val policy = findPolicy(fragment)
        if (policy.flags.contains(PolicyFlag.DETECT_FRAGMENT_REUSE) && shouldCheck(policy, fragment::class.java, FragmentReuseViolation::class.java)) {
            runPenalty(policy, violation)
        }
    }

    /**
     * Returns true when the policy has no entry for the fragment's class name. For example, a
     * RetainInstanceViolation listed only under its parent FragmentStateViolation gives false. A
     * UserVisibleHintViolation, whose parent is FragmentViolation itself, is judged only by its
     * own class.
     */
    fun shouldCheck(policy: FragmentPolicy, fragmentClass: Class<out Fragment>, violationClass: Class<out FragmentViolation>): Boolean {
        val policyViolations = policy.violations[fragmentClass.name] ?: return true
        return when {
            violationClass.superclass != FragmentViolation::class.java && policyViolations.contains(violationClass.superclass) -> false
            else -> !policyViolations.contains(violationClass)
        }
    }

    /**
     * Climbs the parentFragment links up to the root fragment, then returns defaultPolicy.
     */
    fun findPolicy(fragment: Fragment?): FragmentPolicy {
        var passedFragment = fragment
        while (passedFragment != null) {
            if (passedFragment.isAdded) passedFragment.parentFragmentManager
            passedFragment = passedFragment.parentFragment
        }
        return this.defaultPolicy
    }

    fun runPenalty(policy: FragmentPolicy, violation: FragmentViolation) {
        val fragment = violation.fragment
        val string = fragment::class.java.name
        if (policy.flags.contains(PolicyFlag.PENALTY_LOG)) {
        }
        if (policy.flags.contains(PolicyFlag.PENALTY_DEATH)) {
            val violationRunnable = ViolationRunnable(4, string, violation)
            // run on the fragment host's thread when called from another looper
            if (fragment.isAdded) {
                val handler = fragment.parentFragmentManager.host.handler
                if (handler.looper != Looper.myLooper()) {
                    handler.post(violationRunnable)
                    return
                }
            }
            violationRunnable.run()
        }
    }

    fun logViolation(violation: FragmentViolation) {
        if (FragmentManager.isLoggingEnabled(3)) {
        }
    }
}
