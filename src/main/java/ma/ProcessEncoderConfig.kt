/*
 * Collects four factory roles in one class: a database backend factory, a component factory, an
 * encoder configurator and the Extension interface. The companion builds InputDialog process
 * records, either one by name or one for each running process that shares the app's uid. configure
 * maps each model class to a singleton encoder, usually a record class and its value class to the
 * same encoder. The class has no instance fields, so its several companion instances all behave
 * the same.
 */
package ma

import android.app.ActivityManager
import android.content.Context
import androidx.appcompat.widget.d4_2
import app.holder.ObjectHolder
import app.sqlite.ActionClickListener
import app.sqlite.BackendFactory
import app.sqlite.DatabaseConfig
import fe.*
import model.ProcessDetailsBuilder
import pe.EncoderConfigurator
import pe.EncoderRegistry
import q4.Extension
import xd.ComponentFactory
import xf.Dependency
import z1.DatabaseBackend

class ProcessEncoderConfig : EncoderConfigurator, Extension,ComponentFactory,BackendFactory{

    companion object{
        /**
         * INSTANCE, SHARED_CONFIG, PROCESS_CONFIG and ENCODER_CONFIG are four separate objects of
         * this stateless class.
         */
        val INSTANCE = ProcessEncoderConfig()
        var registered = false
        /**
         * Builds a record that is never marked as the default process; pid and importance default
         * to 0 when left out.
         */
        fun newProcessDetails(processName: String, pid: Int = 0, importance: Int = 0): InputDialog {
            return ProcessDetailsBuilder(7).apply {
                this.processName = processName
                this.pid = pid
                this.importance = importance
                isDefaultProcess = false
            }.build()
        }
        val SHARED_CONFIG = ProcessEncoderConfig()

        /**
         * A missing ActivityManager or process list gives an empty result. Only processes with the
         * app's uid are kept, and only the one whose name equals applicationInfo.processName is
         * marked as default.
         */
        fun getRunningProcesses(context: Context): ArrayList<InputDialog> {
            val currentUid = context.applicationInfo.uid
            val currentProcess = context.applicationInfo.processName
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // orEmpty turns a null list into an empty one, and filterNotNull drops null entries
            // before the uid check.
            val runningAppProcesses = activityManager?.runningAppProcesses.orEmpty().filterNotNull()
            val appProcesses: ArrayList<ActivityManager.RunningAppProcessInfo> = ArrayList()
            for (runningAppProcess in runningAppProcesses) {
                if (runningAppProcess.uid == currentUid) {
                    appProcesses.add(runningAppProcess)
                }
            }
            val result = ArrayList<InputDialog>()
            for (appProcess in appProcesses) {
                result.add(ProcessDetailsBuilder(7).apply {
                    // A single process without a name throws and aborts the whole call, so no
                    // partial list is returned.
                    processName = appProcess.processName ?: throw NullPointerException("Null processName")
                    pid = appProcess.pid
                    importance = appProcess.importance
                    isDefaultProcess = appProcess.processName == currentProcess
                }.build())
            }
            return result
        }

        val PROCESS_CONFIG = ProcessEncoderConfig()
        val ENCODER_CONFIG = ProcessEncoderConfig()
    }
    /**
     * Copies the context, name, callback, no-backup flag and destructive-fallback flag from the
     * config into a new DatabaseBackend.
     */
    override fun createBackendInstance(config: DatabaseConfig): ActionClickListener {
        return DatabaseBackend(config.context,config.name,config.callback,config.noBackupDirectory,config.fallbackToDestructive)
    }
    /**
     * Wraps the Dependency that component.a returns for Dependency::class.java; a result of
     * another type, or null, fails the cast with an exception.
     */
    override fun createComponent(component: d4_2): Any {
        return ObjectHolder(component.a(Dependency::class.java) as Dependency)
    }

    /**
     * Each encoder singleton is registered for two classes, so both types in a pair are encoded by
     * the same object; most pairs are a record and its Value class.
     */
    override fun configure(builder: EncoderRegistry) {
        builder.registerEncoder(Entry::class.java, EntryEncoder.INSTANCE)
        builder.registerEncoder(EntryValue::class.java, EntryEncoder.INSTANCE)
        // The pair does not follow the Value naming: OwnerRecord and RatingDialogFragment both go
        // to OwnerFragment.INSTANCE.
        builder.registerEncoder(OwnerRecord::class.java, OwnerFragment.INSTANCE)
        builder.registerEncoder(RatingDialogFragment::class.java, OwnerFragment.INSTANCE)
        builder.registerEncoder(Section::class.java, SectionEncoder.INSTANCE)
        builder.registerEncoder(SectionValue::class.java, SectionEncoder.INSTANCE)
        builder.registerEncoder(Block::class.java, BlockEncoder.INSTANCE)
        builder.registerEncoder(BlockValue::class.java, BlockEncoder.INSTANCE)
        builder.registerEncoder(PrefRecord::class.java, PrefKeys.INSTANCE)
        builder.registerEncoder(PrefRecordValue::class.java, PrefKeys.INSTANCE)
        builder.registerEncoder(Detail::class.java, DetailEncoder.INSTANCE)
        builder.registerEncoder(DetailValue::class.java, DetailEncoder.INSTANCE)
        builder.registerEncoder(Item::class.java, ItemEncoder.INSTANCE)
        builder.registerEncoder(ItemValue::class.java, ItemEncoder.INSTANCE)
        // Another pair outside the naming pattern: PreferenceRecord and PreferenceRepo share
        // PreferenceRecordEncoder.
        builder.registerEncoder(PreferenceRecord::class.java, PreferenceRecordEncoder.INSTANCE)
        builder.registerEncoder(PreferenceRepo::class.java, PreferenceRecordEncoder.INSTANCE)
        builder.registerEncoder(Header::class.java, HeaderEncoder.INSTANCE)
        builder.registerEncoder(HeaderValue::class.java, HeaderEncoder.INSTANCE)
        builder.registerEncoder(Body::class.java, BodyEncoder.INSTANCE)
        builder.registerEncoder(BodyValue::class.java, BodyEncoder.INSTANCE)
        builder.registerEncoder(Note::class.java, NoteEncoder.INSTANCE)
        builder.registerEncoder(NoteValue::class.java, NoteEncoder.INSTANCE)
        builder.registerEncoder(Field::class.java, FieldEncoder.INSTANCE)
        builder.registerEncoder(FieldValue::class.java, FieldEncoder.INSTANCE)
        builder.registerEncoder(ToggleRecord::class.java,ToggleListener.INSTANCE)
        builder.registerEncoder(ToggleRecordValue::class.java,ToggleListener.INSTANCE)
        builder.registerEncoder(Part::class.java, PartEncoder.INSTANCE)
        builder.registerEncoder(PartValue::class.java, PartEncoder.INSTANCE)
        builder.registerEncoder(SettingsRecord::class.java, DefaultSettings.INSTANCE)
        builder.registerEncoder(SettingsRecordValue::class.java, DefaultSettings.INSTANCE)
        builder.registerEncoder(Group::class.java, GroupEncoder.INSTANCE)
        builder.registerEncoder(GroupValue::class.java, GroupEncoder.INSTANCE)
        builder.registerEncoder(Node::class.java,NodeEncoder.INSTANCE)
        builder.registerEncoder(NodeValue::class.java,NodeEncoder.INSTANCE)
        builder.registerEncoder(Segment::class.java, SegmentEncoder.INSTANCE)
        builder.registerEncoder(SegmentValue::class.java, SegmentEncoder.INSTANCE)
        // InputDialog is the type that newProcessDetails and getRunningProcesses return, so their
        // records are encoded by ProcessDetailsEncoder along with ProcessDetails.
        builder.registerEncoder(ProcessDetails::class.java, ProcessDetailsEncoder.INSTANCE)
        builder.registerEncoder(InputDialog::class.java, ProcessDetailsEncoder.INSTANCE)
        builder.registerEncoder(Element::class.java, ElementEncoder.INSTANCE)
        builder.registerEncoder(ElementValue::class.java, ElementEncoder.INSTANCE)
        builder.registerEncoder(Chunk::class.java, ChunkEncoder.INSTANCE)
        builder.registerEncoder(ChunkValue::class.java, ChunkEncoder.INSTANCE)
        builder.registerEncoder(Slot::class.java, SlotEncoder.INSTANCE)
        builder.registerEncoder(SlotValue::class.java, SlotEncoder.INSTANCE)
        builder.registerEncoder(PostAdapter::class.java, PostAdapterEncoder.INSTANCE)
        builder.registerEncoder(PostAdapterValue::class.java, PostAdapterEncoder.INSTANCE)
        builder.registerEncoder(Summary::class.java, SummaryEncoder.INSTANCE)
        builder.registerEncoder(SummaryValue::class.java, SummaryEncoder.INSTANCE)
        builder.registerEncoder(Marker::class.java,MarkerEncoder.INSTANCE)
        builder.registerEncoder(MarkerValue::class.java,MarkerEncoder.INSTANCE)
        builder.registerEncoder(Attribute::class.java, AttributeEncoder.INSTANCE)
        builder.registerEncoder(AttributeValue::class.java, AttributeEncoder.INSTANCE)
    }

}
