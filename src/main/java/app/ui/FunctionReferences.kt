package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/*
 * Bound function references as compiled code makes them (`viewModel::load`): the reference's
 * arity, receiver, owner, name and signature, and the kind that picks the call.
 */

/** A reference to a method without arguments. 7: HomeViewModel.clearQuery; 8: HomeViewModel.load. */
class NoArgReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        7 -> (boundReceiver as HomeViewModel).clearQuery()
        8 -> (boundReceiver as HomeViewModel).load()
        else -> error("Unknown reference kind $kind")
    }
}

/** A reference to a method of one argument. 1: HomeViewModel.setQuery. */
class OneArgReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        1 -> (boundReceiver as HomeViewModel).setQuery(arg as String)
        else -> error("Unknown reference kind $kind")
    }
}
